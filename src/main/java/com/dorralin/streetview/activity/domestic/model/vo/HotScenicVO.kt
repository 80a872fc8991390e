package com.dorralin.streetview.activity.domestic.model.vo

import com.dorralin.streetview.model.vo.VO

/**
 * 热门景点VO
 */
data class HotScenicVO(
    val id: Long = 0L,
    val regionName: String? = null,
    val regionCover: String? = null,
    val regionVrUrl: String? = null,
    val regionDesc: String? = null,
    val area: String? = null,
    val areaId: String? = null,
    val isHot: Int = 0,
    val isDomestic: String = "0",
    val regionBrowseNum: Long = 0L,
    val regionLikeNum: Long = 0L,
    val isDelete: String = "0",
    val isVip: Int = 0,
) : VO {
    /**
     * 是否为VIP景点
     */
    fun isVipScenic(): Boolean = isVip == 0
}
