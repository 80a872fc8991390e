/*
 * Signup result; unlike the other fields, vip defaults to "1" instead of empty.
 */
package com.dorralin.streetview.login.model

import com.dorralin.streetview.model.vo.VO

data class SignupResponseVO(
    val msg: String = "",
    val code: Int = 0,
    val userId: String = "",
    val vip: String = "1",
) : VO
