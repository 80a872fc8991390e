/*
 * Carries an optional list of ProvinceItemVO entries plus a have_experience string, extending
 * CommonVipVO.
 */
package com.dorralin.streetview.activity.domestic.model.vo

import com.dorralin.streetview.model.vo.CommonVipVO

/**
 * Both fields have defaults, so a no-argument instance holds a null list and an empty string.
 */
data class ProvinceListVO(
    val province: List<ProvinceItemVO>? = null,
    val have_experience: String = "",
) : CommonVipVO()
