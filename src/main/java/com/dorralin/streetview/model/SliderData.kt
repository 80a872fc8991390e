/*
 * One notice entry with type, content, split content and display duration.
 */
package com.dorralin.streetview.model

import com.dorralin.streetview.model.vo.VO

data class SliderData(
    var id: Long = 1,
    var noticeType: String = "",
    var noticeContent: String = "",
    var splitContent: String = "",
    val durationTime: Int = 0
) : VO
