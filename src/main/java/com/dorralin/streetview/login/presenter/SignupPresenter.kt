/*
 * Runs sign-up and then an automatic login, passing the account and password between steps through
 * the default MMKV store. userSignup saves both values before signing up, and signup success reads
 * them back to log in. A failure in either step gives the view a retry action that reruns
 * userSignup with the stored values.
 */
package com.dorralin.streetview.login.presenter

import com.dorralin.streetview.login.model.LoginModel
import com.dorralin.streetview.login.model.LoginResponseVO
import com.dorralin.streetview.login.model.SignupResponseVO
import com.dorralin.streetview.login.model.interactor.LoginSignupInteractor
import com.dorralin.streetview.login.view.views.SignupView
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.BasePresenter
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class SignupPresenter(private val loginSignupInteractor: LoginSignupInteractor) :
    BasePresenter<SignupView>() {
    private var model = LoginModel()

    /**
     * Reached only after the follow-up login succeeds, so the view hears of sign-up success once
     * the user is also logged in.
     */
    private fun onLoginSuccess(vo: LoginResponseVO) {
        view.onSignupSuccess()
    }

    private fun onSignupFail(e: ApiError) {
        // Retry with the saved account values
        view.onSignupFail {
            userSignup(MMKV.defaultMMKV().getString("key_user_account", "")!!, MMKV.defaultMMKV().getString("key_user_pwd", "")!!)
        }
    }

    /**
     * Takes the credentials from storage, not from the response, so it depends on saveAccount
     * having run in userSignup.
     */
    private fun onSignupSuccess(vo: SignupResponseVO) {
        lifecycleScope()?.launch {
            val account = MMKV.defaultMMKV().getString("key_user_account", "")!!
            val password = MMKV.defaultMMKV().getString("key_user_pwd", "")!!
            loginSignupInteractor.login(account, password, this@SignupPresenter::onLoginSuccess, this@SignupPresenter::onSignupFail)
        }
    }

    private fun saveAccount(account: String, password: String) {
        MMKV.defaultMMKV().putString("key_user_account", account).commit()
        MMKV.defaultMMKV().putString("key_user_pwd", password).commit()
    }

    fun userSignup(phone: String, passcode: String) {
        saveAccount(phone, passcode)
        // If lifecycleScope() returns null, nothing is launched, but the credentials are already
        // saved.
        lifecycleScope()?.launch {
            loginSignupInteractor.signup(phone, passcode, this@SignupPresenter::onSignupSuccess, this@SignupPresenter::onSignupFail)
        }

    }

    override fun viewBound() {
        super.viewBound()
        // Restores the agreement checkbox, which stays unchecked when no state was stored.
        view.changeAgreementChecked(MMKV.defaultMMKV().getBoolean("key_agreement_state", false))
    }
}
