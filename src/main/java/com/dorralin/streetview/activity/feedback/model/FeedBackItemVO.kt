/*
 * Immutable feedback entry implementing VO; every field defaults to zero or an empty string, so it
 * builds with no arguments.
 */
package com.dorralin.streetview.activity.feedback.model

import com.dorralin.streetview.model.vo.VO

data class FeedBackItemVO(
        val feedId:Int = 0,
        val feedUseId:Int = 0,
        val feedUserName:String = "",
        val feedUsePhone:String ="",
        val feedContent:String="",
        val feedTime:String = "",
        val parm:String = ""
): VO
