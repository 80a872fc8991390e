/*
 * Data class pairing an integer code, which defaults to 0, with a required message.
 */
package com.app.library.model

import com.app.library.network.vo.VO

data class GeneralVO(
    var code:Int = 0,
    var msg:String
):VO
