/*
 * Login result with message, code, user id and tid, extending CommonVipVO.
 */
package com.dorralin.streetview.login.model

import com.dorralin.streetview.model.vo.CommonVipVO

data class LoginResponseVO(
    val msg: String = "",
    val code: Int = 0,
    val userId: String = "",
    val tid: Long = 0,
) : CommonVipVO()
