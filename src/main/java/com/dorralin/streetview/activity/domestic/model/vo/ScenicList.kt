/*
 * Describes one scenic spot with an id and text fields; every property has a default, so
 * ScenicList() gives id 0 and nulls.
 */
package com.dorralin.streetview.activity.domestic.model.vo

import com.dorralin.streetview.model.vo.VO

/**
 * Counts and star level are kept as nullable strings, not numbers.
 */
data class ScenicList(
    val id: Long = 0,
    val scenicName: String? = null,
    val scenicUrl: String? = null,
    val scenicCover: String? = null,
    val scenicDesc: String? = null,
    val isShow: String? = null,
    val likeNum: String? = null,
    val scenicLikeNum: String? = null,
    val borwseNum: String? = null,
    val scenicBorwseNum: String? = null,
    val scenicCity: String? = null,
    val starLevel: String? = null,
    val scenicLable: String? = null,
    val scenicType: String? = null,
) : VO
