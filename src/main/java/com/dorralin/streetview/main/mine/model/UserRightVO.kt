/*
 * Holds a required list of rights and two flag strings that default to "1".
 */
package com.dorralin.streetview.main.mine.model

import com.app.library.network.vo.VO

import java.util.ArrayList

data class UserRightVO(
    var user_right: ArrayList<UserRightsVO>,
    var vip:String = "1",
    var lvip:String = "1"
):VO
