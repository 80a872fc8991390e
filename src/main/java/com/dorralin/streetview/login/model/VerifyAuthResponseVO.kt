/*
 * Carries an auth-login reply; each field defaults to empty, false or zero when absent.
 */
package com.dorralin.streetview.login.model

import com.dorralin.streetview.model.vo.CommonVipVO

data class VerifyAuthResponseVO(
    val msg: String = "",
    val code: Int = 0,
    val phone: String = "",
    val registed: Boolean = false,
    val tid: Long = 0L
) : CommonVipVO()
