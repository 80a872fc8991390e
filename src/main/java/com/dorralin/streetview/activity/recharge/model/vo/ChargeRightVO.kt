package com.dorralin.streetview.activity.recharge.model.vo

import com.dorralin.streetview.model.vo.VO

import java.util.ArrayList

/**
 * Description: 权益数据定义
 */
data class ChargeRightVO(
    val street_pay_package: ArrayList<ChargePackageItem>,
    val location_pay_package: ArrayList<ChargePackageItem>,
    val all_pay_package: ArrayList<ChargePackageItem>,
    val street_right: ArrayList<UserRight>,
    val location_right: ArrayList<UserRight>,
    val pay_danmu: String,
    val location_danmu: String,
    val share_vip: String,
    val pay_wx: String,
    val pay_zfb: String,
    val paySelectedType: String,
    val payBackType: String,
    val pay_right: String,
    val vip: String,
    val lvip: String
) : VO
