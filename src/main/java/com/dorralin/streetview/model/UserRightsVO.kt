/*
 * Carries one user right's id, name, image URL and type.
 */
package com.dorralin.streetview.model

import com.dorralin.streetview.model.vo.VO

data class UserRightsVO(
    var id: Long,
    var rightName:String = "",
    var rightImgUrl:String = "",
    var rightType:String = "",
):VO
