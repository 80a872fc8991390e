/*
 * Describes one right: a required id, plus name, image URL and type defaulting to empty.
 */
package com.dorralin.streetview.main.mine.model

import com.app.library.network.vo.VO

data class UserRightsVO(
    var id: Long,
    var rightName: String = "",
    var rightImgUrl: String = "",
    var rightType: String =""
):VO
