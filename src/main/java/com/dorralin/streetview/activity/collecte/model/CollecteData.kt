/*
 * One favourited scenic spot with its owner, time, province and display fields, implementing VO;
 * every field defaults to zero or empty, so an instance can be built from any subset.
 */
package com.dorralin.streetview.activity.collecte.model

import com.dorralin.streetview.model.vo.VO

data class CollecteData(
    val id: Long = 0,
    val scenicId: String = "",
    val user: String = "",
    val time: String = "",
    val scenicName: String = "",
    val provinceName: String = "",
    val provinceId: Long = 0,
    val scenicUrl: String = "",
    val scenicCover: String = "",
    val scenicDesc: String = "",
    val collectedNum: Int = 0
) : VO
