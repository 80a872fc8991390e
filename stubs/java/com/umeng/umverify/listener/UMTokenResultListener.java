// Stand-in for com.umeng.umverify (Umeng U-Verify one-click sign-in SDK), which is not served
// here; written from the app's calls.
package com.umeng.umverify.listener;

/**
 * Receives the SDK's results as JSON text with at least "code" and "msg"; see UMTokenRet.
 */
public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
