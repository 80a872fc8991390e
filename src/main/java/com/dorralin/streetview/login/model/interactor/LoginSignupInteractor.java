/*
 * Declares the login-side operations: token login, update check, app configuration fetch, account
 * login and signup. Each method takes a typed success callback, an ApiError callback and a
 * trailing Continuation, so Kotlin callers see it as a suspend function returning Unit. The Object
 * return carries either that Unit or a suspension marker.
 */
package com.dorralin.streetview.login.model.interactor;

import com.dorralin.streetview.login.model.AppConfigResponseVO;
import com.dorralin.streetview.login.model.LoginResponseVO;
import com.dorralin.streetview.login.model.SignupResponseVO;
import com.dorralin.streetview.login.model.VerifyAuthResponseVO;
import com.dorralin.streetview.request.ApiError;
import com.dorralin.streetview.version.VersionVO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface LoginSignupInteractor {
    Object authLogin(String token, Function1<? super VerifyAuthResponseVO, Unit> onSuccess, Function1<? super ApiError, Unit> onError, Continuation<? super Unit> continuation);

    Object checkUpdate(Function1<? super VersionVO, Unit> onSuccess, Function1<? super ApiError, Unit> onError, Continuation<? super Unit> continuation);

    Object getAppCofig(Function1<? super AppConfigResponseVO, Unit> onSuccess, Function1<? super ApiError, Unit> onError, Continuation<? super Unit> continuation);

    /**
     * The outcome reaches onSuccess as a LoginResponseVO or onError as an ApiError, not the return
     * value.
     */
    Object login(String account, String password, Function1<? super LoginResponseVO, Unit> onSuccess, Function1<? super ApiError, Unit> onError, Continuation<? super Unit> continuation);

    Object signup(String account, String password, Function1<? super SignupResponseVO, Unit> onSuccess, Function1<? super ApiError, Unit> onError, Continuation<? super Unit> continuation);
}
