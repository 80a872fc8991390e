/*
 * Carries one overseas scenic spot from a network response, with counts, flags and text fields.
 */
package com.dorralin.streetview.main.overseas.model.vo

import com.app.library.network.vo.VO

data class OverseasVO(
    val id:Long = 0,
    val countriesId:Long,
    val countriesName: String = "",
    val scenicName: String = "",
    val scenicUrl: String = "",
    val scenicCover: String = "",
    val scenicDesc: String = "",
    val scenicLikeNum: Int = 0,
    val scenicBorwseNum: Int = 0,
    val isHot: Int = 0,
    val isVip: Int  = 0 //0为vip ,1为普通

) : VO{

    /**
     * True only when isVip is 0, so an entry whose response omits isVip counts as VIP by default.
     */
    fun isVipScenic():Boolean{
        return isVip ==0
    }

}
