/*
 * Dispatches SMS login screen clicks to one of seven static handlers by the index fixed at
 * construction. Indices 0 to 4 go to AuthSmsLoginActivity: login, get code, back, user agreement
 * and privacy agreement. Index 5 and the default go to
 * AuthSmsLoginActivity$configLoginTokenPort$1$1: switch login and close.
 */
package com.dorralin.streetview.login.view;

import android.view.View;

public final class AuthSmsLoginClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is invoked.
    public final int index;
    public final AuthSmsLoginActivity activity;

    public AuthSmsLoginClickListener(AuthSmsLoginActivity authSmsLoginActivity, int index) {
        this.index = index;
        this.activity = authSmsLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AuthSmsLoginActivity.onLoginClick(this.activity, view);
                return;
            case 1:
                AuthSmsLoginActivity.onGetCodeClick(this.activity, view);
                return;
            case 2:
                AuthSmsLoginActivity.onBackClick(this.activity, view);
                return;
            case 3:
                AuthSmsLoginActivity.onUserAgreementClick(this.activity, view);
                return;
            case 4:
                AuthSmsLoginActivity.onPrivacyAgreementClick(this.activity, view);
                return;
            // This handler lives in a separate class but still receives this activity as its first
            // argument.
            case 5:
                AuthSmsLoginActivity$configLoginTokenPort$1$1.onSwitchLoginClick(this.activity, view);
                return;
            // Index 6 and any unlisted value, including negatives, close.
            default:
                AuthSmsLoginActivity$configLoginTokenPort$1$1.onCloseClick(this.activity, view);
                return;
        }
    }
}
