// Stand-in for com.umeng.umverify (Umeng U-Verify one-click sign-in SDK), which is not served
// here; written from the app's calls.
package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Clicks on the SDK's sign-in page: a click code ("700002", "700004", ...) and JSON details.
 */
public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
