/*
 * Holds one user right; id and isShow must be passed, and the other text fields default to empty.
 */
package com.dorralin.streetview.activity.recharge.model.vo

import com.dorralin.streetview.model.vo.VO

data class UserRight(
    var id: Int,
    var rightName: String = "",
    var rightImgUrl: String = "",
    var rightType: String = "",
    var isShow: String
) : VO
