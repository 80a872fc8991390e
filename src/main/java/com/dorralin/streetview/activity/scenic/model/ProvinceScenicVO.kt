/*
 * One scenic spot of a province. The like count and the collect, like and good flags are mutable,
 * while the rest are read-only. scenicLikeNum and scenicBorwseNum have no defaults, so callers
 * must always supply them.
 */
package com.dorralin.streetview.activity.scenic.model

import com.dorralin.streetview.model.vo.VO

data class ProvinceScenicVO(
    val id: Long = 0, //ID标识
    val provinceId: Long = 0,
    val scenicName: String? = null,  //景区名称
    val scenicCover: String? = null, //景区封面
    val scenicDesc: String? = null,  //景区描述
    val scenicUrl: String? = null,   //视频地址
    var scenicLikeNum: Long,//景点点赞数
    val scenicBorwseNum: Long,//景点浏览数
    val isHot: Int = 0,      //是否推荐 default:0 否   1:是
    val isDomestic: String? = null,
    val isVip: Int = 0,
    var is_collecte: String? = null,
    var is_like: String? = null,
    var is_good: String = ""
) : VO {
    fun isVipScenic() = isVip == 0

}
