/*
 * Response model for account cancellation; vip and lvip default to "1", code to 0.
 */
package com.dorralin.streetview.main.mine.model

import com.app.library.network.vo.VO

data class AccountCancleResponseVO(
    val msg: String = "",
    val code: Int = 0,
    val userId:String = "",
    val vip: String = "1",
    val lvip: String = "1",
): VO
