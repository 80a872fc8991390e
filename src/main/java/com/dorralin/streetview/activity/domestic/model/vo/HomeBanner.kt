/*
 * Banner record whose fields default to 0 or empty strings when no value is supplied.
 */
package com.dorralin.streetview.activity.domestic.model.vo

import com.dorralin.streetview.model.vo.VO

data class HomeBanner(
    val id: Long = 0,
    val bannerType: String = "",
    val bannerUrl: String = "",
    val bannerDesc: String = "",
    val bannerJumpUrl: String = "",
    val bannerJumpType: String = ""
) : VO {
}
