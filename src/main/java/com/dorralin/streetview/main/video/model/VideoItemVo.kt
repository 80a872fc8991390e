/*
 * Holds one video entry's data as a VO: the scenic name, the video, cover and VR URLs, counters,
 * text, tags, address and the details of the posting user.
 */
package com.dorralin.streetview.main.video.model

import com.app.library.network.vo.VO

/**
 * Every property defaults to zero or an empty string, so an instance can be built with no
 * arguments; the show flags are strings, not booleans.
 */
data class VideoItemVo(
    var id:Long = 0,
    var scenicName :String = "",
    var scenicVideoUrl :String = "",
    var scenicVideoCoverUrl :String = "",
    var scenicVideoSize :Long = 0,
    var scenicVideoVrUrl :String = "",
    var scenicVideoVrIsShow :String = "",
    var scenicVideoText :String = "",
    var scenicVideoLinkNum :Int = 0,
    var scenicVideoEvaluateNum :Int = 0,
    var scenicVideoBrowseNum :Int = 0,
    var scenicVideoShreNum :Int = 0,
    var scenicVideoUpData :String = "",
    var scenicVideoAddress :String = "",
    var scenicVideoTags :String = "",
    var scenicVideoIsShow :String = "",
    var user_id:String = "",
    var user_name:String = "",
    var user_head:String = "",//头像
    var user_phone:String = "",
    var user_city:String = ""
): VO
