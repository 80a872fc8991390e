/*
 * Runs the login screen's requests: phone and passcode signup, plain login, token login and
 * fetching app config. Each request is launched in the presenter's lifecycle scope through the
 * interactor, with member functions passed as success and failure callbacks. Signup and login
 * first save the credentials to MMKV and into the model, so later callbacks can retry login with
 * the same values. A successful signup, or a signup error with code "4", leads straight into
 * login.
 */
package com.dorralin.streetview.login.presenter

import config.ConfigStore
import com.dorralin.streetview.login.model.AppConfigResponseVO
import com.dorralin.streetview.login.model.LoginModel
import com.dorralin.streetview.login.model.LoginResponseVO
import com.dorralin.streetview.login.model.SignupResponseVO
import com.dorralin.streetview.login.model.VerifyAuthResponseVO
import com.dorralin.streetview.login.model.interactor.LoginSignupInteractor
import com.dorralin.streetview.login.view.views.LoginView
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.BasePresenter
import com.dorralin.streetview.setVipBackType
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class LoginPresenter(private val loginSignupInteractor: LoginSignupInteractor) : BasePresenter<LoginView>(){
    /**
     * Holds the phone and passcode from the most recent signup or login call, which the callbacks
     * reuse for retries.
     */
    private  var model = LoginModel()
    fun signup(phone:String,passcode:String){
        saveLoginAccount(phone,passcode)
        model.setData(phone,passcode)
        // When lifecycleScope() returns null, no request is sent, but the credentials above have
        // already been saved.
        lifecycleScope()?.launch {
            loginSignupInteractor.signup(phone,passcode,::onSignupSuccess,::onSignupFail)
        }
    }

    fun userLogin(phone:String,passcode:String){
        saveLoginAccount(phone,passcode)
        model.setData(phone,passcode)
        lifecycleScope()?.launch {
            loginSignupInteractor.login(phone, passcode, ::onLoginSuccess, ::onLoginFail)
        }
    }

    fun authLogin(token:String){
        lifecycleScope()?.launch {
            loginSignupInteractor.authLogin(token, ::onAuthLoginSuccess, ::onAuthLoginFail)
        }
    }

    override fun viewBound() {
        super.viewBound()
        // Restores the agreement checkbox and defaults to unchecked if nothing was ever saved.
        view.changeAgreementChecked(MMKV.defaultMMKV().getBoolean("key_agreement_state",false))
    }

    fun getAppCofig(){
        lifecycleScope()?.launch {
            loginSignupInteractor.getAppCofig(::onAppCofigSuccess, ::onAppCofigFaile)
        }
    }

    fun saveAgreement(agreed:Boolean){
        MMKV.defaultMMKV().putBoolean("key_agreement_state",agreed).commit()
    }

    private fun saveLoginAccount(account:String,pwd:String){
        MMKV.defaultMMKV().putString("key_user_account",account).commit()
        MMKV.defaultMMKV().putString("key_user_pwd",pwd).commit()
    }

    internal fun onSignupSuccess(vo: SignupResponseVO){
        userLogin(model.phone,model.passcode)
    }

    internal fun onSignupFail(e:ApiError?){
        // A null error is ignored and the view gets no callback. Code "4" is handled like a
        // success and goes on to login. Any other code shows the failure with a retry that logs in
        // again.
        if (e==null)return
        if (e.code == "4"){
            userLogin(model.phone,model.passcode)
            return
        }
        view.onLoginFail { userLogin(model.phone, model.passcode) }
    }

    internal fun onLoginSuccess(vo: LoginResponseVO){
        view.onLoginSuccess()
    }

    internal fun onAuthLoginSuccess(vo: VerifyAuthResponseVO){
        view.onAuthLoginSuccess(vo)
    }

    internal fun onAuthLoginFail(e:ApiError?){
        e?:return
        view.onAuthLoginFail(e)
    }

    internal fun onLoginFail(e:ApiError?){
        view.onLoginFail { userLogin(model.phone, model.passcode) }
    }

    internal fun onAppCofigSuccess(vo: AppConfigResponseVO){
        ConfigStore.put("have_experience", vo.have_experience)
        ConfigStore.put("key_is_show_video_config",vo.is_show_video_ui)
        ConfigStore.put("service_phone",vo.service_phone)
        // Unlike the other fields, pay_back_type goes through setVipBackType rather than
        // ConfigStore.
        setVipBackType(vo.pay_back_type)
        ConfigStore.put("key_is_show_hw_exp",vo.hw_exp)
        ConfigStore.put("key_is_show_xm_exp",vo.xm_exp)
        ConfigStore.put("key_is_show_vivo_exp",vo.vivo_exp)
        ConfigStore.put("key_is_show_yyb",vo.yyb_exp)
        ConfigStore.put("key_is_show_sll", vo.ssl_exp)
        ConfigStore.put("key_is_show_bd",vo.bd_exp)
        ConfigStore.put("key_is_show_oppo",vo.oppo_exp)
    }

    internal fun onAppCofigFaile(e:ApiError?){
        // On failure only the video flag is written, as "0" in MMKV. The other config keys keep
        // whatever values they already had.
        MMKV.defaultMMKV().putString("key_is_show_video_config","0").commit()
    }
}
