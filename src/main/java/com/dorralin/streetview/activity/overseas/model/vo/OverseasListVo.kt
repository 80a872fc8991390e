/*
 * Response payload with an optional list of overseas scenic entries and a VIP flag string.
 */
package com.dorralin.streetview.activity.overseas.model.vo

import com.dorralin.streetview.model.vo.VO

data class OverseasListVo(
    val overseas_scenic: ArrayList<OverseasVO>? = null,
    val vip: String = "0"
) : VO
