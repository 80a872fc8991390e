/*
 * Receives payment results handed back through the WeChat open SDK: onCreate and onNewIntent pass
 * the launching intent to IWXAPI.handleIntent, which calls back onReq or onResp on this activity.
 * onResp turns the error code into one of three LiveEvent actions, posts it on LiveEventBus under
 * a key equal to that action, and finishes the activity, so listeners elsewhere learn the outcome.
 */
package com.dorralin.streetview.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorralin.streetview.LiveEvent
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var wxApi: IWXAPI



    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        wxApi.handleIntent(intent, this)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        ToastUtils.show("支付onNewIntent")
        // setIntent keeps getIntent in step with the newest intent, because this activity can be
        // reused rather than recreated.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        ToastUtils.show(baseReq?.transaction)
    }

    override fun onResp(baseResp: BaseResp?) {
        // Any other code, including a null response, falls to the error branch.
        when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val event: LiveEvent = LiveEvent()
                event.recharge_Action = LiveEvent.WX_RECHARGE_SUCESS
                LiveEventBus.get(LiveEvent.WX_RECHARGE_SUCESS, LiveEvent::class.java)
                    .post(event)
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                val event: LiveEvent = LiveEvent()
                event.recharge_Action = LiveEvent.WX_RECHARGE_CANCLE
                LiveEventBus.get(LiveEvent.WX_RECHARGE_CANCLE, LiveEvent::class.java)
                    .post(event)
               finish()
            }
            else -> {
                val event: LiveEvent = LiveEvent()
                event.recharge_Action = LiveEvent.WX_RECHARGE_ERROR
                LiveEventBus.get(LiveEvent.WX_RECHARGE_ERROR, LiveEvent::class.java)
                    .post(event)
               finish()
            }



        }
    }
}
