// Stand-in for com.umeng.umverify (Umeng U-Verify one-click sign-in SDK), which is not served
// here; written from the app's calls.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One-click sign-in without a carrier. The phone number of this machine is the Java system
 * property "umverify.phone"; when it is absent or empty the machine has no SIM.
 *
 * Results reach the UMTokenResultListener later on the main looper, as JSON with "code" and
 * "msg" (and "token" on 600000), using the SDK's result codes:
 * checkEnvAvailable answers 600024 (supported) or fails with 600007 (no SIM);
 * getLoginToken answers 600001 (sign-in page shown) then 600000 with the token "UMV-" + phone,
 * as if the user had tapped the sign-in button at once, or fails with 600007.
 * No sign-in page is shown, so the page settings are accepted and dropped.
 */
public class UMVerifyHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;

    private static final String PHONE_PROPERTY = "umverify.phone";

    private static final String CODE_GET_TOKEN_SUCCESS = "600000";
    private static final String CODE_START_AUTH_PAGE_SUCCESS = "600001";
    private static final String CODE_NO_SIM = "600007";
    private static final String CODE_ENV_CHECK_SUCCESS = "600024";

    private static UMVerifyHelper sInstance;

    private UMTokenResultListener mListener;

    private UMVerifyHelper() {
    }

    /**
     * One instance; each call makes the given listener the current one.
     */
    public static synchronized UMVerifyHelper getInstance(Context context,
            UMTokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new UMVerifyHelper();
        }
        sInstance.setAuthListener(listener);
        return sInstance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        mListener = listener;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void checkEnvAvailable(int type) {
        if (phone() == null) {
            deliver(false, CODE_NO_SIM, "未检测到sim卡", null);
        } else {
            deliver(true, CODE_ENV_CHECK_SUCCESS, "终端支持认证", null);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = phone();
        if (phone == null) {
            deliver(false, CODE_NO_SIM, "未检测到sim卡", null);
        } else {
            deliver(true, CODE_START_AUTH_PAGE_SUCCESS, "唤起授权页成功", null);
            deliver(true, CODE_GET_TOKEN_SUCCESS, "获取token成功", "UMV-" + phone);
        }
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addPrivacyRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void setProtocolChecked(boolean checked) {
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return TextUtils.isEmpty(phone) ? null : phone;
    }

    /**
     * The listener is read when the result arrives, so one cleared meanwhile gets nothing.
     */
    private void deliver(boolean success, String code, String msg, String token) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("code", code);
        fields.put("msg", msg);
        if (token != null) {
            fields.put("token", token);
        }
        String json = new JSONObject(fields).toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            UMTokenResultListener listener = mListener;
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onTokenSuccess(json);
            } else {
                listener.onTokenFailed(json);
            }
        });
    }
}
