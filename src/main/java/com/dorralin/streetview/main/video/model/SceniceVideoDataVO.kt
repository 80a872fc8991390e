/*
 * Carries one page of video items and its page number, extending CommonVipVO.
 */
package com.dorralin.streetview.main.video.model

import com.dorralin.streetproduct.net.CommonVipVO

data class SceniceVideoDataVO(
    val videoItemList: ArrayList<VideoItemVo>? = null,
    val pageNum: Int = 0
) : CommonVipVO()
