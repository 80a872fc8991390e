/*
 * Routes a click in LoginFragment to one of three static handlers by the index fixed at
 * construction: private agreement, user agreement or login. Each view holds its own instance.
 */
package com.dorralin.streetview.login.view.fragments;

import android.view.View;

public final class LoginFragmentClickListener implements View.OnClickListener {
    // Selects which click handler of the fragment is invoked.
    public final int index;
    public final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment loginFragment, int index) {
        this.index = index;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LoginFragment.openPrivateAgreement(this.fragment, view);
                return;
            case 1:
                LoginFragment.openUserAgreement(this.fragment, view);
                return;
            // Index 2 and any unlisted value, including negatives, start login.
            default:
                LoginFragment.onLoginClick(this.fragment, view);
                return;
        }
    }
}
