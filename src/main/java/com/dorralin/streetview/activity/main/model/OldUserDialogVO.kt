/*
 * Wraps an optional list of OldRechargeData entries alongside the members inherited from
 * CommonVipVO.
 */
package com.dorralin.streetview.activity.main.model

import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.model.vo.VO
import java.util.ArrayList

/**
 * The list defaults to null, so a missing list stays distinct from an empty one.
 */
data class OldUserDialogVO(
    val old_user_dialog: ArrayList<OldRechargeData>? = null
) : CommonVipVO(), VO
