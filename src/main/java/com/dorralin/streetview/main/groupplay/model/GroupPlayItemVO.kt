/*
 * Holds one group-play entry as an immutable VO. Every property has a default, so it can be
 * constructed without arguments.
 */
package com.dorralin.streetview.main.groupplay.model

import com.dorralin.streetview.model.vo.VO

data class GroupPlayItemVO(
    val id: Int = 0,
    val groupplayName: String = "",
    val groupplayIcon: String = "",
    val groupplayDesc: String = "",
    val groupplayNums: String = "",
    val isShow: String = "",
    val parm: Int = 0,
) :VO
