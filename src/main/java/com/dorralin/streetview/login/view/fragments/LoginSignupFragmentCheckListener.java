/*
 * Forwards a checkbox's checked state as the agreement choice to either a login or a signup
 * fragment. The fragment is held under the shared BaseMvpFragment type and picked by index.
 */
package com.dorralin.streetview.login.view.fragments;

import android.widget.CompoundButton;

import com.dorralin.streetview.base.BaseMvpFragment;

public final class LoginSignupFragmentCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which fragment handles the check change: 0 is LoginFragment, otherwise SignupFragment.
    public final int index;
    public final BaseMvpFragment fragment;

    public LoginSignupFragmentCheckListener(BaseMvpFragment baseMvpFragment, int index) {
        this.index = index;
        this.fragment = baseMvpFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            // The cast must match the index: a non-LoginFragment at index 0 throws
            // ClassCastException on the first check change.
            case 0:
                ((LoginFragment) this.fragment).getPresenter().saveAgreement(isChecked);
                return;
            // Here the fragment saves the choice itself rather than through a presenter.
            default:
                ((SignupFragment) this.fragment).saveAgreement(isChecked);
                return;
        }
    }
}
