package com.app.library.pay.wechat

import com.app.library.pay.core.IPayInfo

/**
 * @param sign 签名
 * @param timestamp 时间戳
 * @param partnerid 商户号
 * @param packageValue package字段
 * @param appid 应用ID
 * @param nonceStr 随机字符串
 * @param prepayId 预支付交易会话ID
 */
data class WXPayInfoImpl(
    val sign: String,
    val timestamp: String,
    val partnerid: String,
    val packageValue: String,
    val appid: String,
    val nonceStr: String,
    val prepayId: String
) : IPayInfo
