package com.dorralin.streetview.activity.video.model

import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.model.vo.VO

/**
 * 景区视频信息列表
 *
 */
data class SceniceVideoDataVO (
    val videoItemList:ArrayList<VideoItemVo>? = null,
    val pageNum: Int = 0
) : CommonVipVO(), VO
