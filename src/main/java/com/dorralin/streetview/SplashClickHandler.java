/*
 * Click listener for SplashActivity that passes the activity and clicked view to one of two
 * handlers: code 0 goes to onBackClick, and every other code goes to onSwitchClick.
 */
package com.dorralin.streetview;

import android.view.View;

public final class SplashClickHandler implements View.OnClickListener {
    public final SplashActivity activity;
    public final int kind;

    public SplashClickHandler(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SplashActivity$configLoginTokenPort$1$2.onBackClick(this.activity, view);
                return;
            default:
                SplashActivity$configLoginTokenPort$1$2.onSwitchClick(this.activity, view);
                return;
        }
    }
}
