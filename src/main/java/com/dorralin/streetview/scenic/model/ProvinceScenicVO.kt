/*
 * Holds one scenic spot of a province with its links, counts and flags; scenicLikeNum and the is_
 * fields are var, so they can be changed after the object is built.
 */
package com.dorralin.streetview.scenic.model

import com.app.library.network.vo.VO

data class ProvinceScenicVO(
    val id: Long = 0,
    val provinceId: Long = 0,
    val scenicName: String? = null,
    val scenicCover: String? = null,
    val scenicDesc: String? = null,
    val scenicUrl: String? = null,
    /**
     * 点赞总数
     */
    var scenicLikeNum: Long,
    /**
     * 浏览总数
     */
    val scenicBorwseNum: Long,
    val isHot: Int = 0,
    /** 是否是国内   */
    val isDomestic: String? = null,
//     0是VIP的  1不是VIP的
    val isVip: Int = 0,
    var is_collecte: String? = null,
    var is_like: String? = null,
    var is_good: String = "") : VO {

    /**
     * isVip 0 marks a VIP scenic spot, so this is true only for 0; 1 or any other value gives
     * false.
     */
    val isVipScenic: Boolean
        get() = isVip == 0
}
