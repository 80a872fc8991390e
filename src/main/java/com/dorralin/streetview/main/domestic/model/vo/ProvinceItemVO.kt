/*
 * Describes one province entry; every field has a default, so absent values become zero, empty,
 * null or true.
 */
package com.dorralin.streetview.main.domestic.model.vo

import com.app.library.network.vo.VO

/**
 * isVipProvince is true only when isVip is 0.
 */
data class ProvinceItemVO (
    val id: Long = 0,
    val provinceId: Long = 0,
    val provinceName: String = "",
    val provinceCover: String? = null,
    val provinceScenicNums: Long = 0L,
    val isDomestic: Boolean = true,
    val provinceDesc: String? = null,
    val isVip: Int = 0
) : VO {
    //是否是VIP省市
    fun isVipProvince() = (isVip == 0)
}
