/*
 * Holds a payment result message, code and flag as a VO.
 */
package com.dorralin.streetview.activity.recharge.model.vo

import com.dorralin.streetview.model.vo.VO

/**
 * message may be null; code defaults to 0 and result to false.
 */
data class PayResultVO(
    val message: String? = null,

    val code: Int = 0,

    val result: Boolean = false,
): VO
