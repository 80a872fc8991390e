package com.dorralin.streetview.recharge.model.vo

import com.app.library.network.vo.VO

/**
  * 充值类型项目
  *
  * @property payId 付id
  * @property payAmount 付款额
  * @property payDesc 支付desc
  * @property paySelect 选择支付
  * @property payName 名称支付
  * @property originalPrice 原价
  */
data class ChargeTypeItem (
    val payId: Int = 0,
    val payAmount : String = "",
    val payDesc : String = "",
    var paySelect : Int = 0,
    val payName : String = "",
    val limited_time:String = "",
    val countdown_date:String = "",
    val is_show:String = "",
    val originalPrice : String = ""
): VO
