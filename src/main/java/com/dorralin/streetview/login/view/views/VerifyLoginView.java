/*
 * Callbacks a screen implements while it checks an SMS code and finishes login, with paired
 * success and failure methods for the SMS check, the token login and the final login step.
 */
package com.dorralin.streetview.login.view.views;

import com.dorralin.streetview.login.model.VerifyAuthResponseVO;
import com.dorralin.streetview.login.model.VerifyCodeResponseVO;
import com.dorralin.streetview.request.ApiError;
import com.dorralin.streetview.request.BaseIView;

public interface VerifyLoginView extends BaseIView {

    void onVerifySmsCodeSuccess(VerifyCodeResponseVO verifyCodeResponseVO);

    void onVerifySmsCodeFail(ApiError apiError);

    void onAuthLoginFail(ApiError apiError);

    void onAuthLoginSuccess(VerifyAuthResponseVO verifyAuthResponseVO);

    /**
     * Unlike LoginView.onLoginFail, this failure callback carries neither an error nor a callback.
     */
    void onLoginFail();

    void onLoginSuccess();
}
