/*
 * Holds the outcome of a pay request as a VO.
 */
package com.dorralin.streetview.activity.recharge.model.vo

import com.dorralin.streetview.model.vo.VO

/**
 * Only wxPay is nullable and defaults to null; the other fields default to empty or zero.
 */
data class PayResponseVO(
    val payResult: String = "",

    val wxPay: WXPayVO? = null,

    val orderId: Long = 0,

    val paymentType: String = "",
): VO
