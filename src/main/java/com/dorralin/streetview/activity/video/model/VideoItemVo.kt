/*
 * Holds one video entry: scenic spot name, video, cover and VR addresses, text, like, comment,
 * view and share counts, publish time and place, tags, and the uploader's id, name, avatar, phone
 * and city, typed as VO.
 */
package com.dorralin.streetview.activity.video.model

import com.dorralin.streetview.model.vo.VO

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor, and all are var,
 * so they can be set after construction; equals, hashCode and copy cover all twenty-one fields.
 */
data class VideoItemVo(
        var id: Long = 0,
        var scenicName: String = "",
        var scenicVideoUrl: String = "",
        var scenicVideoCoverUrl: String = "", //视频封面
        var scenicVideoSize: Long = 0, //视频大小
        var scenicVideoVrUrl: String = "", //VR视频地址
        var scenicVideoVrIsShow: String = "",
        var scenicVideoText: String = "",    //视频文案
        var scenicVideoLinkNum: Int = 0,    //喜欢数
        var scenicVideoEvaluateNum: Int = 0,//评论数
        var scenicVideoBrowseNum: Int = 0,  //浏览量
        var scenicVideoShreNum: Int = 0,    //分享数
        var scenicVideoUpData: String = "", //发布时间
        var scenicVideoAddress: String = "",//发布地址
        var scenicVideoTags: String = "",   //视频标签
        var scenicVideoIsShow: String = "",
        var user_id: String = "",
        var user_name: String = "",
        var user_head: String = "",//头像地址

        var user_phone: String = "",
        var user_city: String = ""
) : VO
