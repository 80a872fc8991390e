/*
 * Activity that receives requests and responses from the WeChat Open SDK. onCreate builds the
 * IWXAPI and hands the launching intent to handleIntent with this activity as the event handler;
 * onNewIntent does the same for later intents, and the SDK then calls onReq or onResp. onResp
 * turns the response code into a toast, shows extra fields for subscribe, mini program, business
 * view and business webview responses, and then finishes. MyHandler parses a JSON result carried
 * in a message's bundle.
 */
package com.dorralin.streetview.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dorralin.streetview.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate, which Android runs before onNewIntent, so onNewIntent can use it without a
     * null check.
     */
    public IWXAPI wxApi;
    /**
     * Assigned in MyHandler's JSON error branch.
     */
    public static final int defaultCode = 0;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument is checkSignature, so the SDK does not check the app signature for
        // this instance.
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        MyHandler handler = new MyHandler(this);
        // Any exception from handleIntent is printed and swallowed, so onCreate still completes
        // and the activity is not finished here.
        try {
            Intent intent = this.getIntent();
            this.wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the
        // launching one.
        this.setIntent(intent);
        this.wxApi.handleIntent(intent, this);
    }

    public void onReq(BaseReq baseReq) {
        // A shown message is cast to ShowMessageFromWX.Req with a WXAppExtendObject payload and has
        // no break, so it falls through to finish().
        switch(baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req)baseReq;
                WXMediaMessage wxMsg = showReq.message;
                WXAppExtendObject obj = (WXAppExtendObject)wxMsg.mediaObject;
                new StringBuilder("description: ").append(wxMsg.description).append("\n").append("extInfo: ")
                        .append(obj.extInfo).append("\n").append("filePath: ").append(obj.filePath);
            // Request types other than a shown message come straight here and close the activity.
            default:
                this.finish();

        }
    }

    public void onResp(BaseResp resp) {
        // Every branch of the switch below, including default, overwrites this value.
        String result = "";
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = this.getString(R.string.errcode_deny);
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = this.getString(R.string.errcode_unsupported);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = this.getString(R.string.errcode_cancel);
                break;
            case BaseResp.ErrCode.ERR_OK:
                result = this.getString(R.string.errcode_success);
                break;
            // ERR_COMM shares the default branch, so it and any unlisted code show the
            // unknown-error string.
            case BaseResp.ErrCode.ERR_COMM:
            default:
                result = this.getString(R.string.errcode_unknown);
        }
        // A denied response, for instance, reads as the deny string followed by ", type=" and the
        // command type number.
        result += ", type=" + resp.getType();
        // This short toast appears for every response, before any type-specific details below.
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        String msg;
        // Each check casts resp to the matching Resp subclass; the checks are separate ifs, but a
        // response has one type, so at most one block runs.
        if (resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
            String openId = subscribeMsgResp.openId;
            String templateId = subscribeMsgResp.templateID;
            int scene = subscribeMsgResp.scene;
            String action = subscribeMsgResp.action;
            String reserved = subscribeMsgResp.reserved;
            // The %d placeholder takes the int scene; the other placeholders take strings, shown
            // one per line.
            msg = "openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s";
            msg = String.format(msg, openId, templateId, scene, action, reserved);
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }

        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String openId = launchMiniProgramResp.openId;
            String extMsg = launchMiniProgramResp.extMsg;
            String extmsg = "openid=%s\nextMsg=%s\nerrStr=%s";
            // errStr comes from the response itself, so the toast shows any error text alongside
            // openid and extMsg.
            extmsg = String.format(extmsg, openId, extMsg, launchMiniProgramResp.errStr);
            Toast.makeText(this, extmsg, Toast.LENGTH_LONG).show();
        }

        if (resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp business = (WXOpenBusinessView.Resp) resp;
            String openId = business.openId;
            String msgEXT = business.extMsg;
            String errs = business.errStr;
            String businessType = business.businessType;
            msg = "openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s";
            msg = String.format(msg, openId, msgEXT, errs, businessType);
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }

        if (resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
            WXOpenBusinessWebview.Resp webviewResp = (WXOpenBusinessWebview.Resp) resp;
            // The webview response's errCode is shown as ret, and businessType is formatted with
            // %d, which needs an integer value.
            int errcodes = webviewResp.errCode;
            msg = "businessType=%d\nresultInfo=%s\nret=%d";
            msg = String.format(msg, webviewResp.businessType, webviewResp.resultInfo, errcodes);
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }

        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp resp1 = (SendAuth.Resp) resp;
        }

        // Every response, whatever its type or code, ends by closing the activity.
        this.finish();
    }

    /**
     * Static, so it keeps no implicit reference to an enclosing activity instance.
     */
    public static class MyHandler extends Handler {

        public MyHandler(WXEntryActivity activity){
            WeakReference<WXEntryActivity> mActivity = new WeakReference<>(activity);
        }

        public void handleMessage(Message msg) {
            // Only messages whose what is 1 are parsed; any other message is ignored.
            if (msg.what == 1) {
                Bundle userInfo = msg.getData();

                try {
                    // Expects the bundle's result string to be a JSON object with openid,
                    // access_token, refresh_token and scope; getString throws JSONException when a
                    // key is missing.
                    JSONObject json = new JSONObject(userInfo.getString("result"));
                    String openid = json.getString("openid");
                    String token = json.getString("access_token");
                    String refresh = json.getString("refresh_token");
                    String scope = json.getString("scope");
                } catch (JSONException e) {
                    int i = defaultCode;
                    Log.e("MicroMsg.WXEntryActivity", e.getMessage());
                }
            }

        }
    }
}
