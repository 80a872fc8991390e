/*
 * Holds a possibly null list of overseas scenic entries and a vip string.
 */
package com.dorralin.streetview.main.overseas.model.vo

import com.app.library.network.vo.VO

data class OverseasListVo(
    val overseas_scenic: ArrayList<OverseasVO>? = null,
    val vip:String="0"
) : VO
