/*
 * Holds one notice entry; every field has a default, so an instance can be built without
 * arguments.
 */
package com.dorralin.streetview.main.main.model

import com.app.library.network.vo.VO

data class SliderData(
    var id: Long = 1L,
    var noticeType: String = "",
    var noticeContent: String = "",
    var splitContent: String = "",
    val durationTime: Int = 0
) : VO {
}
