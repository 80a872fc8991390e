/*
 * Pairs a nullable list of feedback entries with a vip string that defaults to "0".
 */
package com.dorralin.streetview.feedback.model

import com.app.library.network.vo.VO

data class FeedBackVo(
        val feedbacks: ArrayList<FeedBackItemVO>? = null,
        val vip: String = "0"
) : VO{

    }
