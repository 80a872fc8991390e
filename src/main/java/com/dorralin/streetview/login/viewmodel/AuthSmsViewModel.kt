/*
 * Exposes three login steps to the UI: phone and passcode login, token-based auth login, and
 * SMS-code verification. Each method starts a coroutine in viewModelScope and passes its arguments
 * and both callbacks unchanged to the repository's interactor. Each method returns before any
 * result arrives.
 */
package com.dorralin.streetview.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.login.model.LoginResponseVO
import com.dorralin.streetview.login.model.VerifyAuthResponseVO
import com.dorralin.streetview.login.model.VerifyCodeResponseVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class AuthSmsViewModel(private val authSmsLoginRepository: AuthSmsLoginRepository) : ViewModel() {

    /**
     * Results arrive only through the callbacks. If the ViewModel is cleared first, viewModelScope
     * cancels the launched coroutine.
     */
    fun accountLogin(phone: String, passcode: String, successCallback : (LoginResponseVO) -> Unit, failCallback : (ApiError?) -> Unit) {
        viewModelScope.launch {
            authSmsLoginRepository.authSmsInteractor.login(phone, passcode, successCallback, failCallback)
        }
    }

    fun  authLogin(token : String, successCallback : (VerifyAuthResponseVO) -> Unit, failCallback : (ApiError?) -> Unit) {
        viewModelScope.launch {
            authSmsLoginRepository.authSmsInteractor.authLogin(token,successCallback,failCallback)
        }
    }

    fun  verifyCodeLogin(phone : String, token : String, sms_code : String, deviceId : String,
                         successCallback : (VerifyCodeResponseVO) -> Unit, failCallback : (ApiError?) -> Unit) {
        viewModelScope.launch {
            // The four string arguments are passed positionally in this order, so swapping two of
            // them would still compile.
            authSmsLoginRepository.authSmsInteractor.verifSmsCode(phone,token,sms_code,deviceId,successCallback,failCallback)
        }
    }
}
