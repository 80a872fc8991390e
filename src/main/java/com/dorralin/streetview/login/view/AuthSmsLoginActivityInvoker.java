/*
 * Wraps two static AuthSmsLoginActivity lookups as Function0 values. Depending on the constructor
 * index, it returns either the login presenter delegate or the binding delegate when invoked.
 */
package com.dorralin.streetview.login.view;

import kotlin.jvm.functions.Function0;

public final class AuthSmsLoginActivityInvoker implements Function0 {
    // Selects which function of the activity is invoked.
    public final int index;
    public final AuthSmsLoginActivity activity;

    public AuthSmsLoginActivityInvoker(AuthSmsLoginActivity authSmsLoginActivity, int index) {
        this.index = index;
        this.activity = authSmsLoginActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AuthSmsLoginActivity.loginPresenterDelegate(this.activity);
            // Every index other than 0 yields the binding delegate.
            default:
                return AuthSmsLoginActivity.bindingDelegate(this.activity);
        }
    }
}
