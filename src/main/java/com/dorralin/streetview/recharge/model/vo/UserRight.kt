/*
 * Mutable data class holding one user right, typed as a VO.
 */
package com.dorralin.streetview.recharge.model.vo

import com.app.library.network.vo.VO

/**
 * Callers must pass id and isShow; the other fields default to empty strings.
 */
data class UserRight(
    var id: Int,
    var rightName: String="",
    var rightImgUrl: String="",
    var rightType: String="",
    var isShow: String
) : VO {
}
