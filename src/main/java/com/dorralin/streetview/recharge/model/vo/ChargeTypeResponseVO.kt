/*
 * Holds a charge-type response: a list of ChargeTypeItem packages plus string fields, all required
 * since none has a default.
 */
package com.dorralin.streetview.recharge.model.vo

import com.app.library.network.vo.VO

import java.util.ArrayList

data class ChargeTypeResponseVO(
    val pay_package : ArrayList<ChargeTypeItem>,
    val pay_danmu : String,
    val location_danmu:String,
    val pay_wx:String,
    val pay_zfb:String,
    val paySelectedType : String,
    val payBackType: String,
    val pay_right : String,
    val vip:String
) : VO
