/*
 * Wraps a nullable list of feedback entries together with a vip string that defaults to "0".
 */
package com.dorralin.streetview.activity.feedback.model

import com.dorralin.streetview.model.vo.VO
import java.util.ArrayList

data class FeedBackVo(
        val feedbacks:ArrayList<FeedBackItemVO>? = null,
        val vip:String = "0"
): VO
