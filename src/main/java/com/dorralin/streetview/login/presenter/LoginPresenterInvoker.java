/*
 * Wraps one of two static LoginPresenter functions as a no-argument Function0, so a caller can
 * show or hide the phone-fetch loading state just by invoking it. The index picks which.
 */
package com.dorralin.streetview.login.presenter;

import kotlin.jvm.functions.Function0;

public final class LoginPresenterInvoker implements Function0 {
    // Selects which function of the presenter is invoked.
    public final int index;
    public final LoginPresenter presenter;

    public LoginPresenterInvoker(LoginPresenter loginPresenter, int index) {
        this.index = index;
        this.presenter = loginPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LoginPresenter.showLoadingFetchPhone(this.presenter);
            // Any index other than 0 hides the loading state.
            default:
                return LoginPresenter.hideLoadingFetchPhone(this.presenter);
        }
    }
}
