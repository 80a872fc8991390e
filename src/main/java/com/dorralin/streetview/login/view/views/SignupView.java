/*
 * Callbacks a signup screen implements for changes to the agreement checkbox and for the signup
 * result; on failure the view is handed a Kotlin function to run.
 */
package com.dorralin.streetview.login.view.views;

import com.dorralin.streetview.request.BaseIView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface SignupView extends BaseIView {
    void changeAgreementChecked(boolean checkState);

    void onSignupSuccess();

    void onSignupFail(Function0<Unit> callback);

}
