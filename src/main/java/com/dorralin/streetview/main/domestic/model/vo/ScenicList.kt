/*
 * Holds one scenic record as a data class marked with the VO interface, giving value equality and
 * copy across all fourteen properties.
 */
package com.dorralin.streetview.main.domestic.model.vo

import com.app.library.network.vo.VO

/**
 * Every property has a default (id 0, the rest null), so any subset may be given; numeric-looking
 * fields stay nullable text.
 */
data class ScenicList(
    val id: Long = 0L,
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
