/*
 * Holds one recommended scenic spot; the like count and the like and collect states are vars, so
 * they can be updated in place.
 */
package com.dorralin.streetview.main.main.model

import com.app.library.network.vo.VO
import java.io.Serializable

/**
 * scenicLikeNum and scenicBorwseNum have no defaults, so both must be given when building an
 * instance.
 */
data class RecommendSceniceVO(
    val id: Long = 0,
    val provinceId: Long = 0,
    val scenicName: String? = null,
    val scenicCover: String? = null,
    val scenicDesc: String? = null,
    val scenicUrl: String? = null,
    var scenicLikeNum: Long,       //点赞数量
    val scenicBorwseNum: Long,    //浏览数量
    val isHot: Int = 0,
    val isDomestic: String? = null,
    val isVip: Int = 0,
    var is_collecte: String? = null, //收藏状态
    var is_like: String? = null   //点赞状态
) : VO, Serializable
