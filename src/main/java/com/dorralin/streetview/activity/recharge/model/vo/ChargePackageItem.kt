/*
 * Holds one package's id and string fields as a VO; every field has a default, so no arguments are
 * needed.
 */
package com.dorralin.streetview.activity.recharge.model.vo

import com.dorralin.streetview.model.vo.VO

/**
 * Only paySelect is a var, so it alone can change after construction.
 */
data class ChargePackageItem(
    val payId: Int = 0,
    val payAmount: String = "",
    val payDesc: String = "",
    var paySelect: Int = 0,
    val payName: String = "",
    val limitedTime: String = "",
    val countdownDate: String = "",
    val is_show: String = "",
    val originalPrice: String = "",
) : VO
