/*
 * Routes back and to-login clicks to static fragment handlers that take only the view, so no
 * fragment instance is held. The index alone picks LoginFragment back, SignupFragment back or
 * SignupFragment to-login.
 */
package com.dorralin.streetview.login.view.fragments;

import android.view.View;

public final class LoginSignupFragmentClickListener implements View.OnClickListener {
    // Selects which click handler is invoked.
    public final int index;

    public LoginSignupFragmentClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LoginFragment.onBackClick(view);
                return;
            case 1:
                SignupFragment.onBackClick(view);
                return;
            // Index 2 and any other value go to the to-login handler.
            default:
                SignupFragment.onToLoginClick(view);
                return;
        }
    }
}
