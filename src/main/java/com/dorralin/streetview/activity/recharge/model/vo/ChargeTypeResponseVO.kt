/*
 * Carries the recharge options response as one VO: a list of ChargeTypeItem packages plus several
 * string fields.
 */
package com.dorralin.streetview.activity.recharge.model.vo

import com.dorralin.streetview.model.vo.VO
import java.util.ArrayList

/**
 * No field has a default or is nullable, so every value must be supplied.
 */
data class ChargeTypeResponseVO(
    val pay_package: ArrayList<ChargeTypeItem>,

    val pay_danmu: String,

    val location_danmu: String,

    val pay_wx: String,

    val pay_zfb: String,

    val paySelectedType: String,

    val payBackType: String,

    val pay_right: String,

    val vip: String,
): VO
