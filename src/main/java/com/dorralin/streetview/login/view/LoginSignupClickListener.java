/*
 * Routes a click to the switch-login or close handler of
 * LoginSignupActivity$configLoginTokenPort$1$1, chosen by the constructor index. It passes the
 * held activity along with the view.
 */
package com.dorralin.streetview.login.view;

import android.view.View;

public final class LoginSignupClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is invoked.
    public final int index;
    public final LoginSignupActivity activity;

    public LoginSignupClickListener(LoginSignupActivity loginSignupActivity, int index) {
        this.index = index;
        this.activity = loginSignupActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LoginSignupActivity$configLoginTokenPort$1$1.onSwitchLoginClick(this.activity, view);
                return;
            // Any index other than 0 runs the close handler.
            default:
                LoginSignupActivity$configLoginTokenPort$1$1.onCloseClick(this.activity, view);
                return;
        }
    }
}
