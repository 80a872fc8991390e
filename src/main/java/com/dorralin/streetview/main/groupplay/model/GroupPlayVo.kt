/*
 * Response data holding an optional group_play list and a vip string defaulting to "0".
 */
package com.dorralin.streetview.main.groupplay.model

import com.dorralin.streetview.model.vo.VO

data class GroupPlayVo(
    val group_play: ArrayList<GroupPlayItemVO>? = null,
    val vip: String = "0"
)  : VO
