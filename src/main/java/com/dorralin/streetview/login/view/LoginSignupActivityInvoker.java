package com.dorralin.streetview.login.view;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view model or the binding delegate of the activity on demand, selected by index.
 */
public final class LoginSignupActivityInvoker implements Function0 {
    // Selects which function of the activity is invoked.
    public final int index;
    public final LoginSignupActivity activity;

    public LoginSignupActivityInvoker(LoginSignupActivity loginSignupActivity, int index) {
        this.index = index;
        this.activity = loginSignupActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LoginSignupActivity.loginViewModelDelegate(this.activity);
            // Every index other than 0 returns the binding delegate.
            default:
                return LoginSignupActivity.bindingDelegate(this.activity);
        }
    }
}
