package com.app.library.pay

/**
 * @paramSuccess 支付成功
 * @paramCancel 取消
 * @paramFail 失败
 */
sealed class PayResultStatus {
    class Success : PayResultStatus()
    class Cancel : PayResultStatus()
    data class Fail(val code: Int = 0, val message: String? = null) : PayResultStatus()
}
