/*
 * Describes one overseas scenic entry: its country, name, links, description, like and browse
 * counts, and integer hot and VIP flags.
 */
package com.dorralin.streetview.activity.overseas.model.vo

import com.dorralin.streetview.model.vo.VO

/**
 * countriesId is the only constructor parameter without a default, so every construction must
 * supply it.
 */
data class OverseasVO(
    val id: Long = 0,
    val countriesId: Long,
    val countriesName: String = "",
    val scenicName: String = "",
    val scenicUrl: String = "",
    val scenicCover: String = "",
    val scenicDesc: String = "",
    val scenicLikeNum: Int = 0,
    val scenicBorwseNum: Int = 0,
    val isHot: Int = 0,
    val isVip: Int = 0
) : VO
{
    fun isVipScenic():Boolean
    {
        return isVip==0
    }
}
