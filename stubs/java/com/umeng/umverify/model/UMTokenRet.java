// Stand-in for com.umeng.umverify (Umeng U-Verify one-click sign-in SDK), which is not served
// here; written from the app's calls.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parsed UMTokenResultListener result.
 */
public class UMTokenRet {

    private String code;
    private String token;

    /**
     * Missing fields read as null. Returns null when the text is not a JSON object.
     */
    public static UMTokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            UMTokenRet ret = new UMTokenRet();
            ret.code = object.optString("code", null);
            ret.token = object.optString("token", null);
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
