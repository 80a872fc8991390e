// Stand-in for com.alipay.sdk (Alipay payment SDK), which is not served here; written from the
// app's calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * No payment can be made here: every order ends as if the user had cancelled it.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once, on the calling thread, with the SDK's result for a cancel by the user:
     * resultStatus 6001, an empty result and the memo "用户取消".
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
