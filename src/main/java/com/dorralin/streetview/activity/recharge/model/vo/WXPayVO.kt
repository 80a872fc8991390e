/*
 * Carries a set of payment parameters as read-only strings; every one defaults to empty, so a
 * partly filled instance can still be built.
 */
package com.dorralin.streetview.activity.recharge.model.vo

import com.dorralin.streetview.model.vo.VO

data class WXPayVO(val sign: String = "",
                   val timestamp: String = "",
                   val partnerid: String = "",
                   val packageValue: String = "",
                   val appid: String = "",
                   val noncestr: String = "",
                   val prepayid: String = "") : VO
