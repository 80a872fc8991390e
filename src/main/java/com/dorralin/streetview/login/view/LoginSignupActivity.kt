/*
 * Runs the login screen: it shows LoginFragment first and offers one-tap phone login through the
 * UMeng verify SDK. When a LiveEventBus AUTH_LOGIN event arrives, authLogin creates the token
 * listener, gets the helper, configures the auth page and requests a token. A token is passed to
 * presenter.authLogin, which answers through onAuthLoginSuccess. That method calls loginByAccount,
 * and onLoginSuccess opens MainActivity. Token failure or the page's back and switch buttons fall
 * back to LoginFragment, and releaseUmAuth detaches the helper's callbacks on exit.
 */
package com.dorralin.streetview.login.view

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.MainActivity
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.WebActivity
import com.dorralin.streetview.base.BaseMvpActivity
import com.dorralin.streetview.databinding.ActivityLoginSignupBinding
import com.dorralin.streetview.login.model.VerifyAuthResponseVO
import com.dorralin.streetview.login.model.VerifyCodeResponseVO
import com.dorralin.streetview.login.presenter.AuthSmsLoginPresenter
import com.dorralin.streetview.login.view.fragments.LoginFragment
import com.dorralin.streetview.login.view.views.VerifyLoginView
import com.dorralin.streetview.login.viewmodel.AuthSmsViewModel
import com.dorralin.streetview.model.WebForm
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.NetworkConfig
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import org.json.JSONException
import org.json.JSONObject

class LoginSignupActivity
    : BaseMvpActivity<VerifyLoginView, AuthSmsLoginPresenter>(), VerifyLoginView {
    // Stays null until authLogin assigns it, so every use goes through a safe call and does
    // nothing before then.
    internal var mPhoneNumberAuthHelper: UMVerifyHelper? = null
    private var mTokenResultListener: UMTokenResultListener? = null
    // The cast holds because getLayoutId supplies activity_login_signup, whose generated binding
    // is this type.
    private val loginSignupBinding: ActivityLoginSignupBinding by lazy {
        baseViewDataBinding as ActivityLoginSignupBinding
    }
    // Scoped to this activity and built by ViewModelFactory; createPresenter hands it to the
    // presenter.
    private val viewModel: AuthSmsViewModel by viewModels { ViewModelFactory(this) }

    /**
     * 初始化一键登录授权页面
     * 页面样式配置见[UMAuthUIConfig]，自定义布局见[UMAuthRegisterXmlConfig]
     */
    private fun configLoginTokenPort() {
        // Must run after the helper is assigned, as authLogin does, or the whole configuration is
        // skipped.
        mPhoneNumberAuthHelper?.apply {
            //移除所有自定义的View
            removeAuthRegisterXmlConfig()
            // Clearing old configs first keeps repeated authLogin calls from stacking custom
            // layouts and views on the auth page.
            removeAuthRegisterViewConfig()
            //Android 8.0 上授权页方向跟随下层页面
            val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            addAuthRegisterXmlConfig(
                UMAuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.layout_custom_phone_number_auth,
                            object : UMAbstractPnsViewDelegate() {
                                // Both buttons quit the SDK page and show LoginFragment, only in
                                // opposite order, so either returns the user to the form login.
                                override fun onViewCreated(view: View) {
                                    findViewById(R.id.btn_back).setOnClickListener {
                                        showLoginFragment()
                                        mPhoneNumberAuthHelper?.quitLoginPage()
                                    }
                                    findViewById(R.id.tv_switch).setOnClickListener {
                                        mPhoneNumberAuthHelper?.quitLoginPage()
                                        showLoginFragment()
                                    }
                                }
                            }).build())
            //UI配置
            setAuthUIConfig(
                UMAuthUIConfig.Builder()
                    .setAppPrivacyOne("《用户协议》", NetworkConfig.USER_AGREMENT)
                    .setAppPrivacyTwo("《隐私协议》", NetworkConfig.PRIVATE_AGREMENT)
                    .setAppPrivacyColor(Color.GRAY, Color.parseColor("#E97991"))
                    //状态栏沉浸
                    .setStatusBarHidden(false)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setNavHidden(true)
                    .setLogoHidden(true)
                    .setSloganHidden(true)
                    .setSwitchAccHidden(true)
                    .setPrivacyState(false)
                    .setCheckboxHidden(false)
                    .setCheckBoxHeight(20)
                    .setCheckBoxWidth(20)
                    .setLogBtnToastHidden(true)
                    .setNavColor(resources.getColor(R.color.white))
                    .setLightColor(true)
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setWebNavTextSizeDp(20)
                    .setNumberSizeDp(20)
                    .setLogBtnOffsetY(350)
                    .setNumFieldOffsetY(300)
                    .setWebNavColor(resources.getColor(R.color.white))
                    .setWebNavTextColor(Color.BLACK)
                    .setNumberColor(Color.BLACK)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    //底部运营商协议页面运营商条款前缀
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    //授权页背景
                    .setPageBackgroundPath("page_background_color")
                    //授权页logo
                    .setLogoImgPath("mytel_app_launcher")
                    //登录按钮背景
                    .setLogBtnBackgroundPath("login_btn_bg")
                    .setScreenOrientation(screenOrientation)
                    .setNavReturnImgDrawable(resources.getDrawable(R.mipmap.black_back))
                    .setNavTextSize(Color.BLACK)
                    .setProtocolAction("com.dorralin.streetview.activity.WebActivity")
                    .setPackageName(packageName)
                    .setSwitchOffsetY(20)
                    .create())
            //添加友盟授权页回调
            setUIClickListener { code, context, jsonString ->
                var jsonObject: JSONObject? = null
                // An empty or empty-string payload leaves jsonObject null, and malformed JSON
                // becomes an empty object with no fields.
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObject = JSONObject(jsonString)
                    }
                } catch (e: JSONException) {
                    jsonObject = JSONObject()
                }

                // Codes are compared as strings; any code other than the two handled here is
                // ignored.
                if (code == "700002") {
                    val isCheck = jsonObject!!.optBoolean("isChecked")
                    if (!isCheck) {
                        showToastMsg("同意服务条款才可以登录")
                    }
                } else if (code == "700004") {
                    // The link's "url" and "name" fields become the WebActivity address and title,
                    // and stay null when no JSON was parsed.
                    val form = WebForm().apply {
                        url = jsonObject?.optString("url")
                        title = jsonObject?.optString("name")
                    }
                    openActivity(WebActivity::class.java, form)
                }
            }
        }
    }

    // Finishing after MainActivity opens keeps the back button from returning to the login screen.
    private fun openMainAcitivity() {
        mPhoneNumberAuthHelper?.quitLoginPage()
        releaseUmAuth()
        openActivity(MainActivity::class.java)
        finish()
    }

    // The state-loss commit lets SDK callbacks replace the fragment even after the activity has
    // saved state, without throwing; the replacement may then be lost.
    internal fun showLoginFragment() {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer,
                LoginFragment.newInstance()).commitAllowingStateLoss()
    }

    // Each call builds a new listener and passes it to UMVerifyHelper.getInstance, so the most
    // recent call's callbacks receive the token result.
    fun authLogin() {
        mTokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String) {
                try {
                    val tokenRet: UMTokenRet =
                            UMTokenRet.fromJson(ret)
                    // Only a result whose code equals "600000" reaches the presenter; other codes
                    // delivered here are dropped silently.
                    if ("600000" == tokenRet.code) {
                        presenter.authLogin(tokenRet.token)
                    }
                } catch (e: Exception) {
                    // Parse failures in UMTokenRet.fromJson are surfaced as a toast carrying the
                    // exception message.
                    showToastMsg("onTokenSuccess_Exception=" + e.message)
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(ret: String) {
                // A failed token request sends the user back to the form login.
                showLoginFragment()
            }
        }
        mPhoneNumberAuthHelper =
                UMVerifyHelper.getInstance(applicationContext, mTokenResultListener)
        // The auth page is configured before getLoginToken so that the page it opens uses this
        // layout and these listeners.
        configLoginTokenPort()
        mPhoneNumberAuthHelper?.apply {
            setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO")
            checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN)
            setLoggerEnable(true)
            // 30000 is passed as the token request timeout.
            getLoginToken(applicationContext, 30000)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_signup
    }

    override fun initData() {
        // Observed with this activity as lifecycle owner, so each AUTH_LOGIN event restarts
        // one-tap login only while the activity is alive.
        LiveEventBus.get(LiveEvent.AUTH_LOGIN,
                LiveEvent::class.java).observe(this) { authLogin() }
        // The form login is the initial screen; one-tap login starts only on the bus event.
        showLoginFragment()
    }

    override fun initView() {
    }

    override fun onAuthLoginFail(e: ApiError) {
        showToastMsg("一键登录失败")
        // Only the SDK page closes here; the fragment already under it remains.
        mPhoneNumberAuthHelper?.quitLoginPage()
    }

    override fun onAuthLoginSuccess(verifyAuthResponseVO: VerifyAuthResponseVO) {
        showToastMsg("一键登录成功")
        // The verified phone from the response is passed as both arguments of loginByAccount.
        presenter.loginByAccount(verifyAuthResponseVO.phone, verifyAuthResponseVO.phone)
    }

    override fun onLoginFail() {
        showToastMsg("登录失败，请切换其他方式登录!")
    }

    override fun onLoginSuccess() {
        openMainAcitivity()
    }

    override fun onVerifySmsCodeFail(e: ApiError) {
    }

    override fun onVerifySmsCodeSuccess(verifyCodeResponseVO: VerifyCodeResponseVO) {
    }

    override fun createPresenter(): AuthSmsLoginPresenter = AuthSmsLoginPresenter(viewModel)

    // Released before super.onDestroy so the helper drops its callbacks while the activity is
    // still valid.
    override fun onDestroy() {
        releaseUmAuth()
        super.onDestroy()
    }

    // Clearing both listeners and custom configs stops the helper from keeping callbacks that
    // capture this activity; it is also called from openMainAcitivity before finish.
    fun releaseUmAuth() {
        mPhoneNumberAuthHelper?.apply {
            setAuthListener(null)
            setUIClickListener(null)
            removeAuthRegisterViewConfig()
            removeAuthRegisterXmlConfig()
        }
    }
}
