package com.app.library.pay.ali

import com.app.library.pay.core.IPayInfo

/**
 * @param orderInfo 服务器返回的支付信息
 */
data class AliPayInfoImpl(val orderInfo: String = "") : IPayInfo
