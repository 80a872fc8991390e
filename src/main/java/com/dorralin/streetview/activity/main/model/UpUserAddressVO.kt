/*
 * Groups a list of recommended scenic spots with a title and city name, extending CommonVipVO.
 */
package com.dorralin.streetview.activity.main.model

import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.model.vo.VO
import java.util.ArrayList

/**
 * The list defaults to null, but the title and city name default to empty strings.
 */
data class UpUserAddressVO(val recommend_scenic: ArrayList<RecommendSceniceVO>? = null,
                           val recommend_title: String? = "",
                           val cityName: String? = "") : CommonVipVO(), VO
