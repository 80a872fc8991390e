package com.dorralin.streetview.activity.domestic.model.vo

import com.dorralin.streetview.model.vo.VO

/**
 * 省份项目VO
 */
data class ProvinceItemVO(
    val id: Long = 0,
    val provinceId: Long = 0,
    val provinceName: String = "",
    val provinceCover: String? = null,
    val provinceScenicNums: Long = 0,
    val isDomestic: Boolean = true,
    val provinceDesc: String? = null,
    val isVip: Int = 0,
) : VO {

    /**
     * 是否为VIP省份
     */
    fun isVipProvince(): Boolean = isVip == 0

}
