/*
 * Groups hot scenic spots, a scenic list and banners, each nullable and null by default, alongside
 * what CommonVipVO supplies.
 */
package com.dorralin.streetview.activity.domestic.model.vo

import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.model.vo.VO

data class HotScenicListVO(
    val hot_scenic: ArrayList<HotScenicVO>? = null,
    val scenic_list: ArrayList<ScenicDataListVO>? = null,
    val banner: ArrayList<HomeBanner>? = null
) : CommonVipVO(), VO {

}
