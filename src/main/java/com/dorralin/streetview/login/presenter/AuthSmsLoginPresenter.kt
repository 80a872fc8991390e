/*
 * Starts login requests in the lifecycle coroutine scope and routes each result back to a
 * VerifyLoginView. Each public method launches one AuthSmsViewModel call and passes private
 * success and failure handlers by reference. Those handlers call the matching view method. When
 * lifecycleScope() returns null, no request is launched.
 */
package com.dorralin.streetview.login.presenter

import com.dorralin.streetview.login.model.LoginResponseVO
import com.dorralin.streetview.login.model.VerifyAuthResponseVO
import com.dorralin.streetview.login.model.VerifyCodeResponseVO
import com.dorralin.streetview.login.view.views.VerifyLoginView
import com.dorralin.streetview.login.viewmodel.AuthSmsViewModel
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.BasePresenter
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class AuthSmsLoginPresenter(private val authSmsViewModel: AuthSmsViewModel) :
    BasePresenter<VerifyLoginView>() {

    private fun onAuthLoginFail(e: ApiError?) {
        // A null error is dropped, so the view gets no failure call.
        e?.let {
            view.onAuthLoginFail(it)
        }
    }

    private fun onAuthLoginSuccess(vo: VerifyAuthResponseVO) {
        view.onAuthLoginSuccess(vo)
    }

    private fun onLoginFail(e: ApiError?) {
        // Here the view is notified even for a null error, and the error itself is not passed on.
        view.onLoginFail()

    }

    private fun onLoginSuccess(vo: LoginResponseVO) {
        view.onLoginSuccess()
    }

    private fun onVerifySmsCodeFail(e: ApiError?) {
        e?.let {
            view.onVerifySmsCodeFail(it)
        }
    }

    private fun onVerifySmsCodeSuccess(vo: VerifyCodeResponseVO) {
        view.onVerifySmsCodeSuccess(vo)
    }

    /**
     * 保存账号信息
     */

    private fun saveLoginAccount(account: String, pwd: String) {
        MMKV.defaultMMKV().putString("key_user_account", account).commit()
        MMKV.defaultMMKV().putString("key_user_pwd", pwd).commit()

    }

    fun authLogin(token:String){
        lifecycleScope()?.launch {
            authSmsViewModel.authLogin(token,::onAuthLoginSuccess,::onAuthLoginFail)
        }
    }

    fun loginByAccount(phone: String,passcode:String){
        // Credentials are stored before the request, so they stay saved even if login fails.
        saveLoginAccount(phone,passcode)
        lifecycleScope()?.launch {
            authSmsViewModel.accountLogin(phone,passcode,::onLoginSuccess,::onLoginFail)
        }
    }

    fun verifyCodeLogin(phone: String,toekn:String,passcode:String,deviceId:String){
        lifecycleScope()?.launch {
            authSmsViewModel.verifyCodeLogin(phone,toekn,passcode,deviceId,::onVerifySmsCodeSuccess,::onVerifySmsCodeFail)
        }
    }

}
