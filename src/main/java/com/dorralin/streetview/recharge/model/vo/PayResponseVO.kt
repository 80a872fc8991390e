package com.dorralin.streetview.recharge.model.vo

import com.app.library.network.vo.VO

/**
  * 支付响应
  *
  * @property payResult 支付结果
  * @property wxPay 微信支付
  * @property orderId 订单id
  * @property paymentType 支付类型
  */
data class PayResponseVO(val payResult : String = "", val wxPay : WXPayVO? = null, val orderId : Long = 0, val paymentType : String = ""): VO
