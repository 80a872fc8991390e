/*
 * Receives WeChat SDK intents through the shared WXPay API and turns payment responses into calls
 * on WXPay's sPayCallback, then closes itself.
 */
package com.app.library.pay.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信支付结果回调类
 */
open class WXPayActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXPay.getInstance().api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new one, not the launch
        // intent.
        this.intent = intent
        WXPay.getInstance().api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        Log.d("WXPayActivity", req?.openId ?: "")
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val wxPay = WXPay.getInstance()
            val errCode = resp.errCode
            // Code 0 reports success; -2 is reported as WXErrCode.ERR_USER_CANCEL with its
            // message; -1 and any other code pass the SDK's own code and errStr.
            when (errCode) {
                0 -> wxPay.sPayCallback.onSuccess()
                -1 -> wxPay.sPayCallback.onFailure(errCode, resp.errStr)
                -2 -> wxPay.sPayCallback.onFailure(WXErrCode.ERR_USER_CANCEL, WXErrCode.instance.getMessage(WXErrCode.ERR_USER_CANCEL))
                else -> wxPay.sPayCallback.onFailure(errCode, resp.errStr)
            }
            // Finishes only after a pay response; other response types leave the activity open.
            finish()
        }
    }

}
