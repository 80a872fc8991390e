package com.dorralin.streetview.recharge.model.vo

import com.app.library.network.vo.VO

/**
 * paySelect is the only var and feeds equals/hashCode, so toggling it changes the item's hash
 * while it is stored in a set or map.
 */
data class ChargePackageItem(
    val payId:Int = 0,// 支付id
    val payAmount:String = "", // 支付金额
    val payDesc:String = "", //支付备注
    var paySelect:Int = 0, //是否选中
    val payName:String = "", // 支付标题名称
    val limitedTime:String = "", // 限时时间
    val countdownDate:String = "", //限时时间显示
    val is_show:String = "", // 是否显示
    val originalPrice:String = "", // 原价
) : VO
