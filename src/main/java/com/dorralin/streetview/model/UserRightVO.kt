/*
 * Holds a user's rights list and two flag strings, each defaulting to "1".
 */
package com.dorralin.streetview.model

import com.dorralin.streetview.model.vo.VO

data class UserRightVO(
    var user_right: ArrayList<UserRightsVO>,
    var vip: String = "1",
    var lvip: String = "1"
) : VO
