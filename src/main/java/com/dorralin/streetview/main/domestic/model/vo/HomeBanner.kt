/*
 * Holds one home banner's id, type, URL, description and jump target, each defaulting to zero or
 * empty.
 */
package com.dorralin.streetview.main.domestic.model.vo

import com.app.library.network.vo.VO

data class HomeBanner  (
    val id:Long=0,
    val bannerType:String="",
    val bannerUrl:String="",
    val bannerDesc:String="",
    val bannerJumpUrl:String="",
    val bannerJumpType:String=""):VO
