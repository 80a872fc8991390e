/*
 * Holds one recharge package entry as a VO, and every field has a default so it can be built with
 * no arguments.
 */
package com.dorralin.streetview.activity.recharge.model.vo

import com.dorralin.streetview.model.vo.VO

/**
 * Only paySelect is a var, so it can change after construction while the other values stay fixed.
 */
data class ChargeTypeItem(
    val payId: Int = 0,

    val payAmount: String = "",

    val payDesc: String = "",

    var paySelect: Int = 0,

    val payName: String = "",

    val limited_time: String = "",

    val countdown_date: String = "",

    val is_show: String = "",

    val originalPrice: String = "",
): VO
