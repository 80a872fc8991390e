/*
 * Wraps a list of OldRechargeData entries under the key old_user_dialog, extending CommonVipVO.
 */
package com.dorralin.streetview.main.main.model

import com.dorralin.streetproduct.net.CommonVipVO

import java.util.ArrayList

/**
 * The list defaults to null, so readers must handle it being absent.
 */
data class OldUserDialogVO(
    val old_user_dialog: ArrayList<OldRechargeData>? = null
) : CommonVipVO()
