/*
 * Wraps a nullable list of scenic spots with the fields inherited from CommonVipVO.
 */
package com.dorralin.streetview.activity.scenic.model

import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.model.vo.VO

/**
 * The list defaults to null rather than empty, so callers must null-check it.
 */
data class ScenicListHomeVO(
    /**
     * 接口返回的List
     */
    val scenicList: ArrayList<ScenicList>? = null,
) : CommonVipVO(), VO
