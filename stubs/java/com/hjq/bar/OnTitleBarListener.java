// Stand-in for com.hjq.bar (getActivity's TitleBar library), which is not served here; written from
// the app's calls.
package com.hjq.bar;

import android.view.View;

/**
 * Clicks on the three views of a TitleBar. Each receives the clicked view.
 */
public interface OnTitleBarListener {

    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
