/*
 * Verify-code reply with message, code and tid, defaulting to empty or zero.
 */
package com.dorralin.streetview.login.model

import com.dorralin.streetview.model.vo.CommonVipVO

data class VerifyCodeResponseVO(
    val msg: String = "",
    val code: Int = 0,
    val tid: Long = 0L
) : CommonVipVO()
