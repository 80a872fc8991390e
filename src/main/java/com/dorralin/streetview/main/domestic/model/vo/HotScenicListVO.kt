/*
 * Adds hot scenic spots, scenic lists and banners to CommonVipVO; any of the three may be null.
 */
package com.dorralin.streetview.main.domestic.model.vo

import com.dorralin.streetproduct.net.CommonVipVO

data class HotScenicListVO(
        val hot_scenic:ArrayList<HotScenicVO>?=null,
        val scenic_list:ArrayList<ScenicDataListVO>?=null,
        val banner:ArrayList<HomeBanner>?=null,
    ):CommonVipVO()
