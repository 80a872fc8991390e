/*
 * Callbacks a login screen implements to learn the results of token and password login and changes
 * to the agreement checkbox, on top of the shared request callbacks in BaseIView.
 */
package com.dorralin.streetview.login.view.views;

import com.dorralin.streetview.login.model.VerifyAuthResponseVO;
import com.dorralin.streetview.request.ApiError;
import com.dorralin.streetview.request.BaseIView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface LoginView extends BaseIView {

    void onAuthLoginFail(ApiError error);
    void onAuthLoginSuccess(VerifyAuthResponseVO verifyAuthResponseVO);
    void changeAgreementChecked(boolean checkState);

    /**
     * The failure carries a no-argument Kotlin function, not an error, and the view decides
     * whether and when to invoke it.
     */
    void onLoginFail(Function0<Unit> onCheckedCallback);

    void onLoginSuccess();
}
