/*
 * Groups recommended scenic spots with a title and city name; the list defaults to null and the
 * strings to empty.
 */
package com.dorralin.streetview.main.main.model

import com.dorralin.streetproduct.net.CommonVipVO

data class UpUserAddressVO(
    val recommend_scenic: ArrayList<RecommendSceniceVO>? = null,
    val recommend_title: String? = "",
    val cityName: String? = ""
) : CommonVipVO() {
}
