/*
 * Holds one recommended scenic spot as a serializable VO record; every field has a default except
 * the like and browse counts, which callers must pass.
 */
package com.dorralin.streetview.activity.main.model

import com.dorralin.streetview.model.vo.VO
import java.io.Serializable

/**
 * Only the like count and the collect and like flags are var, so they can change after
 * construction while the rest stay fixed.
 */
data class RecommendSceniceVO(
        val id: Long = 0L,
        val provinceId: Long = 0L,
        val scenicName: String? = null,  // 风景名字
        val scenicCover: String? = null, // 风景封面
        val scenicDesc: String? = null, // 风景描述
        val scenicUrl: String? = null,//风景url
        var scenicLikeNum: Long,//风景点赞数
        val scenicBorwseNum: Long,//风景浏览数
        val isHot: Int = 0,//是否热门
        val isDomestic: String? = null,//是否国内推荐,
        val isVip : Int = 0,
        var is_collecte : String? = null,
        var is_like: String? = null
) : VO, Serializable
