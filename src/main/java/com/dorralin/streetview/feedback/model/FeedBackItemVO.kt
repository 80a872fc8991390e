/*
 * One feedback entry; every field defaults to zero or empty text, so a no-argument instance holds
 * no nulls.
 */
package com.dorralin.streetview.feedback.model

import com.app.library.network.vo.VO

data class FeedBackItemVO(

    val feedId: Int = 0,
    val feedUseId: Int = 0,
    val feedUserName: String = "",
    val feedUsePhone: String = "",
    val feedContent: String = "",
    val feedTime: String = "",
    val parm: String = ""

) : VO
