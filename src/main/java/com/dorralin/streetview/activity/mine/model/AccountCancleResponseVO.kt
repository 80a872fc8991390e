/*
 * Account-cancellation payload delivered as Result.Success data; every field has a default value.
 */
package com.dorralin.streetview.activity.mine.model

import com.dorralin.streetview.model.vo.VO

data class AccountCancleResponseVO(
    val msg: String = "",
    val code: Int = 0,
    val userId: String = "",
    val vip : String = "1",
    val lvip : String = "1"
) : VO
