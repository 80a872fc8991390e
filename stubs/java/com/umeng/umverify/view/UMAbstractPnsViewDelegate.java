// Stand-in for com.umeng.umverify (Umeng U-Verify one-click sign-in SDK), which is not served
// here; written from the app's calls.
package com.umeng.umverify.view;

import android.view.View;

/**
 * Sets up a custom layout of the sign-in page. This stand-in shows no page, so onViewCreated is
 * never called and findViewById finds nothing.
 */
public abstract class UMAbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
