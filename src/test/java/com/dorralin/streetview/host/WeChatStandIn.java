package com.dorralin.streetview.host;

import android.app.Application;
import android.os.Bundle;

import com.dorralin.streetview.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the WeChat app, a host program that this machine lacks (README): a Robolectric shadow of the SDK's
 * sendReq. It takes each pay request and answers it as the user's cancel (unpaid, always), handed to the app's
 * WXPayEntryActivity the way WeChat hands over its answers. The launcher's run and the tests that need WeChat's
 * answer use it.
 */
@Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
public class WeChatStandIn {

    @Implementation
    protected boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq)) return false;
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = ((PayReq) req).prepayId;
        resp.extData = ((PayReq) req).extData;
        return answer(resp);
    }

    /** Hands an answer to the app's WXPayEntryActivity as WeChat does (a paid one only from the tests' own code). */
    public static boolean answer(PayResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        return MMessageActV2.send(app, args);
    }
}
