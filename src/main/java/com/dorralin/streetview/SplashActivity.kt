/*
 * Runs the launch screen, which keeps the user out until they accept the agreement, then signs
 * them in and opens the main screen. initData calls showPrivacyDialog, and accepting it (or an
 * acceptance stored earlier) leads to openApp. openApp either logs in with the base class's stored
 * account and password, or starts one-tap phone verification in authLogin. A verified token goes
 * to presenter.authLogin, then back through onAuthLoginSuccess to presenter.userLogin. Success
 * opens MainActivity, while every failure path ends in LoginSignupActivity. The shared
 * mPhoneNumberAuthHelper is released before the activity finishes on those paths.
 */
package com.dorralin.streetview

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.WebActivity
import com.dorralin.streetview.base.BaseMvpActivity
import com.dorralin.streetview.dialog.PrivateDialog
import com.dorralin.streetview.login.model.VerifyAuthResponseVO
import com.dorralin.streetview.login.model.interactor.LoginSignupInteractorImpl
import com.dorralin.streetview.login.presenter.LoginPresenter
import com.dorralin.streetview.login.view.LoginSignupActivity
import com.dorralin.streetview.login.view.views.LoginView
import com.dorralin.streetview.model.WebForm
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.NetworkConfig
import com.dorralin.streetview.util.DensityUtils
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("CustomSplashScreen")
class SplashActivity() : BaseMvpActivity<LoginView, LoginPresenter>(), LoginView {
    private val view by lazy { }

    /**登录回调监听  */
    private var mTokenResultListener: UMTokenResultListener? = null
    /**
     * Stays null until authLogin runs, and every use is null-safe, so release and quit calls made
     * before one-tap login started do nothing.
     */
    private var mPhoneNumberAuthHelper: UMVerifyHelper? = null
    var is_login: Boolean = false

    private val handler =
        Handler { msg ->
            when (msg.what) {
                1 -> {
                    initSplashAd()
                }
            }
            true
        }

    override fun initView() {
        // Asks the presenter for app configuration when the view is set up; the agreement and
        // login flow starts separately from initData.
        presenter.getAppCofig()
    }

    /**初始化闪屏广告  */
    fun initSplashAd() {
    }

    override fun initData() {
        // Every launch passes through the agreement gate before any login attempt.
        showPrivacyDialog()
    }

    private fun showTwicePrivacyDialog() {
        PrivateDialog().apply {
            setDialogBtnListener(mDialogBtnListener = object : DialogBtnListener {
                override fun leftBtn() {
                    presenter.saveAgreement(false)
                    showToastMsg("不同意协议不能登录")
                    finish()
                }
                override fun rightBtn() {
                    presenter.saveAgreement(true)
                    mPhoneNumberAuthHelper?.setProtocolChecked(true)
                }
            })
        }.show(
            supportFragmentManager,
            "PrivateDialog"
        )
    }

    /***
     * 第一次启动弹出免责协议声明
     */
    private fun showPrivacyDialog() {
        // The flag is written only by this dialog's buttons. Once it is true, later launches skip
        // the dialog, and StreetViewApplication has already started Umeng.
        if (MMKV.defaultMMKV().getBoolean("key_agreement_state", false)) {
            openApp()
            return
        }
        PrivateDialog().apply {
            setDialogBtnListener(mDialogBtnListener = object : DialogBtnListener {
                override fun leftBtn() {
                    // Declining stores false, so the dialog appears again on the next launch, and
                    // closes the splash without trying to log in.
                    MMKV.defaultMMKV().putBoolean("key_agreement_state", false).commit()
                    finish()
                }
                override fun rightBtn() {
                    // The consent flag is committed before Umeng starts, so StreetViewApplication
                    // sees it on the next launch and starts Umeng itself.
                    MMKV.defaultMMKV().putBoolean("key_agreement_state", true).commit()
                    UMConfigure.setLogEnabled(true)
                    UMConfigure.setEncryptEnabled(true)
                    // preInit runs before init with the same key and channel, matching
                    // StreetViewApplication's startup sequence, so analytics also starts in the
                    // session where consent was given.
                    UMConfigure.preInit(
                        applicationContext,
                        "YOUR_UMENG_APPKEY",
                        "Umeng"
                    )
                    UMConfigure.init(
                        applicationContext,
                        "YOUR_UMENG_APPKEY",
                        "Umeng",
                        UMConfigure.DEVICE_TYPE_PHONE,
                        ""
                    )
                    is_login = true
                    // Login continues right after consent; the dialog does not return.
                    openApp()
                }
            })
        }.show(
            supportFragmentManager,
            "PrivateDialog"
        )
    }


    override fun onAuthLoginSuccess(verifyAuthResponseVO: VerifyAuthResponseVO) {
        // The verified phone number is persisted first. Then the ordinary account login runs
        // through the presenter, and its outcome arrives in onLoginSuccess or onLoginFail.
        saveLoginAccount(verifyAuthResponseVO.phone)
        presenter.userLogin(loginAccount, loginPWD)
    }

    override fun onAuthLoginFail(e: ApiError) {
        showToastMsg("一键登录失败")
        // The one-tap page is closed before navigating; gotoLogin then detaches the SDK listeners
        // and finishes this activity.
        mPhoneNumberAuthHelper?.quitLoginPage()
        gotoLogin()
    }

    override fun onLoginSuccess() {
        // MainActivity is started first, then the auth page is closed and the SDK hooks are
        // released, and only then does the splash finish.
        openActivity(MainActivity::class.java)
        mPhoneNumberAuthHelper?.quitLoginPage()
        releaseUmAuth()
        finish()
    }

    override fun onLoginFail(okAction: () -> Unit) {
        // okAction is not invoked. Any login failure, from either the stored-credential path or
        // the one-tap path, lands on the manual login screen.
        releaseUmAuth()
        openActivity(LoginSignupActivity::class.java)
        finish()
    }

    /***
     * 跳转到普通登录页
     */
    fun gotoLogin() {
        // Listeners and custom views are detached before leaving, so SDK callbacks are no longer
        // routed to this finishing activity.
        releaseUmAuth()
        openActivity(LoginSignupActivity::class.java)
        finish()
    }

    fun openApp() {
        // Both stored values must be non-empty to skip one-tap login. For example, an account with
        // an empty password falls through to authLogin.
        if (loginAccount.isNotEmpty() && loginPWD.isNotEmpty()) {
            // The stored-credential login starts on a new thread after a 100 ms pause, not
            // directly on the calling thread.
            Thread {
                Thread.sleep(100L)
                presenter.userLogin(loginAccount, loginPWD)
            }.start()
        } else {
            authLogin()
        }
    }

    /**自定义授权页按钮视图  */
    fun initCancelView(height: Int): View {
        // Builds a 300×200 dp text button for the auth page. For example, height 50 gives a top
        // margin of 50 dp converted to pixels, while the left margin of 40 is used as raw pixels.
        val cancelView = TextView(this)
        val layoutParams = RelativeLayout.LayoutParams(
            DensityUtils.dp2px(this, 300f),
            DensityUtils.dp2px(this, 200f)
        )
        layoutParams.setMargins(40, DensityUtils.dp2px(this, height), 0, 0)
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE)
        cancelView.text = "取消"
        cancelView.setTextColor(resources.getColor(R.color.color_22A7E0))
        cancelView.gravity = Gravity.CENTER
        cancelView.setBackgroundResource(R.drawable.them_corner_21_bg)
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        cancelView.layoutParams = layoutParams
        return cancelView
    }

    private fun configLoginTokenPort() {
        createLandDialogCustomSwitchView()
        mPhoneNumberAuthHelper?.apply {

            /**先移除已有配置再重新添加  */
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()

            // Only API 26 exactly gets SCREEN_ORIENTATION_BEHIND. Every other version, including
            // 27 and later, uses sensor portrait.
            val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }

            /**
             * 自定义协议页信息
             * AuthRegisterXmlConfig 授权页面自定义内容配置
             */
            removePrivacyAuthRegisterViewConfig()
            removePrivacyRegisterXmlConfig()
            // The privacy alert uses the dialog_private layout with an empty delegate, so no extra
            // click handling is attached to its views.
            addPrivacyRegisterXmlConfig(
                UMAuthRegisterXmlConfig.Builder()
                    .setLayout(
                        R.layout.dialog_private,
                        object : UMAbstractPnsViewDelegate() {
                            override fun onViewCreated(view: View?) {
                            }
                        }).build()
            )
            // Both custom controls on the one-tap layout, btn_back and tv_switch, close the SDK
            // page and fall back to the manual login screen.
            addAuthRegisterXmlConfig(
                UMAuthRegisterXmlConfig.Builder()
                    .setLayout(
                        R.layout.layout_only_auth_login,
                        object : UMAbstractPnsViewDelegate() {
                            override fun onViewCreated(view: View) {
                                //自定义控件的点击事件
                                findViewById<View>(R.id.btn_back)
                                    .setOnClickListener {
                                        mPhoneNumberAuthHelper?.quitLoginPage()
                                        gotoLogin()
                                    }
                                findViewById<View>(R.id.tv_switch)
                                    .setOnClickListener {
                                        mPhoneNumberAuthHelper?.quitLoginPage()
                                        gotoLogin()
                                    }
                            }
                        }).build()
            )

            /**创建授权页面UI配置
             * AuthUIConfig AuthUIConfig类是界面个性化配置类，主要用于之前SDK控件配置
             * 将UI 显示为动画 有进入动画和退出动画
             */
            val builder = UMAuthUIConfig.Builder()
            // The agreement links point at the NetworkConfig URLs and are routed through the
            // WebActivity action. The checkbox starts unchecked, and the privacy confirmation
            // alert is enabled with auto-login after confirming.
            setAuthUIConfig(
                builder.setAppPrivacyOne(
                    "《用户协议》",
                    NetworkConfig.USER_AGREMENT
                )
                    .setAppPrivacyTwo(
                        "《隐私协议》",
                        NetworkConfig.PRIVATE_AGREMENT
                    )// 设置服务条款2(名称+url)
                    .setAppPrivacyColor(
                        Color.GRAY,
                        Color.parseColor("#E97991")
                    ) // 设置协议字体颜色
                    .setStatusBarHidden(false)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) //沉浸式模式
                    .setNavHidden(true) //去掉头部导航
                    .setLogoHidden(true) //是否隐藏logo标识
                    .setSloganHidden(true) //隐藏slogan告示
                    .setSwitchAccHidden(true) //是否隐藏"切换账号"文字按钮
                    .setPrivacyState(false) // 设置隐私条款勾选框默认状态
                    .setPrivacyAlertIsNeedShow(true) //设置是否需要弹出隐私条款二次确认弹窗
                    .setPrivacyAlertIsNeedAutoLogin(true) //设置请求结束后是否需要立即拉起授权页
                    .setUncheckedImgDrawable(resources.getDrawable(R.mipmap.icon_uncheck))
                    .setCheckedImgDrawable(resources.getDrawable(R.mipmap.icon_selected))
                    .setCheckboxHidden(false) //隐私条款前的checkbox是否隐藏
                    .setCheckBoxHeight(20)
                    .setCheckBoxWidth(20)
                    .setLogBtnToastHidden(true) // 设置点击登录按钮且协议选择框未勾选时是否显示默认toast
                    .setNavColor(resources.getColor(R.color.white)) //沉浸式、非沉浸式状态下导航栏颜色
                    .setLightColor(true)
                    .setStatusBarColor(Color.TRANSPARENT) //设置状态栏颜色（当沉浸式属性为true有效）
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) // 设置状态栏ui模式
                    .setWebNavTextSizeDp(20) //授权页协议返回按钮的标题字体大小
                    .setNumberSizeDp(20) // 手机号字体大小（单位dp）
                    .setLogBtnOffsetY(350) //登录按钮的y偏移
                    .setNumFieldOffsetY(300) //手机号码栏的y偏移
                    .setWebNavColor(resources.getColor(R.color.white)) //授权页协议导航栏颜色
                    .setWebNavTextColor(Color.BLACK) //授权页协议导航栏标题颜色
                    .setNumberColor(resources.getColor(R.color.color_22A7E0)) //设置手机号字体颜色
                    .setAuthPageActIn("in_activity", "out_activity") //设置页面的进入 退出动画
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setPageBackgroundPath("page_background_color") //设置弹窗的背景
                    .setLogoImgPath("mytel_app_launcher")
                    .setLogBtnBackgroundPath("login_btn_bg") //设置登陆按钮的背景
                    .setScreenOrientation(screenOrientation) // 授权界面的屏幕方向
                    .setNavReturnImgDrawable(resources.getDrawable(R.mipmap.black_back)) // 设置返回按钮图片
                    .setNavTextSize(Color.BLACK) // 设置授权界面导航栏字体大小
                    .setProtocolAction("com.dorralin.streetview.activity.WebActivity")
                    .setPackageName(packageName)
                    .setSwitchOffsetY(20)
                    .setPrivacyAlertIsNeedShow(true)
                    .setPrivacyAlertIsNeedAutoLogin(true)
                    .setPrivacyAlertAlignment(Gravity.CENTER) //设置授权页弹窗的弹窗的位置。 居中显示
                    .setPrivacyAlertBackgroundColor(Color.WHITE) //弹窗的背景颜色
                    .setPrivacyAlertMaskAlpha(0.1f) //弹窗背景遮罩的透明度
                    .setPrivacyAlertWidth(300) //弹窗的宽度
                    .setPrivacyAlertHeight(400) // 弹窗的高度
                    .setPrivacyAlertCornerRadiusArray(
                        intArrayOf(10, 10, 10, 10)
                    ) //弹窗的圆角 数组分别对应 左上、右上、左下、右下

                    .setPrivacyAlertTitleTextSize(18) //私隐金额弹窗的标题字体大小
                    .setPrivacyAlertTitleColor(Color.BLACK) //私隐金额弹窗的标题字体颜色
                    .setPrivacyAlertContentTextSize(12) //私隐金额弹窗的内容字体大小
                    .setPrivacyAlertContentColor(Color.parseColor("#E97991")) //私隐金额弹窗的内容字体颜色
                    .setPrivacyAlertContentHorizontalMargin(40) //私隐金额弹窗的内容字体左右边距  距离弹窗的左右边框
                    .setPrivacyAlertContentAlignment(Gravity.CENTER) //私隐金额弹窗的内容字体的 居中
                    .setPrivacyAlertContentVerticalMargin(30) //私隐金额弹窗的内容字体的竖直方向上的边距  距离标题和上下按钮
                    .setPrivacyAlertBtnTextColor(Color.WHITE) //私隐金额弹窗的按钮的字体颜色
                    .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color") //私隐金额弹窗的按钮的字体颜色资源
                    .setPrivacyAlertEntryAnimation("in_activity") //弹窗进入的动画
                    .setPrivacyAlertExitAnimation("out_activity") //弹窗退出的动画
                    .setPrivacyAlertBtnHorizontalMargin(DensityUtils.dp2px(this@SplashActivity, 40f)) //私隐金额弹窗的按钮的左右边距  距离弹窗的左右边框
                    .setPrivacyAlertBtnVerticalMargin(20) //私隐金额弹窗的按钮的底部边距  距离弹窗的下边框
                    .setTapPrivacyAlertMaskCloseAlert(false) //设置点击阴影区域收起弹窗
                    .setCheckBoxMarginTop(0)
                    .create()
            )
            // This listener is registered anew on each configuration, and releaseUmAuth clears it.
            setUIClickListener { code, context, jsonString ->
                var jsonObject: JSONObject? = null
                try {
                    // An empty payload leaves jsonObject null, while malformed text yields an
                    // empty object instead of an exception.
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObject = JSONObject(jsonString)
                    }
                } catch (e: JSONException) {
                    jsonObject = JSONObject()
                }
                // For "700002", a missing or false isChecked shows the toast; an empty object from
                // bad JSON reads as false. "700004" opens WebActivity, and any other code is
                // ignored.
                when (code) {
                    "700002" -> if (!jsonObject!!.optBoolean("isChecked")) {
                        showToastMsg("同意服务条款才可以登录")
                    }
                    "700004" -> {
                        // If the payload was empty, url and name are null, and WebForm is still
                        // opened with those null values.
                        val url = jsonObject?.optString("url")
                        val name = jsonObject?.optString("name")
                        val form = WebForm()
                        form.url = url
                        form.title = name
                        openActivity(WebActivity::class.java, form)
                    }
                }
            }

        }

    }


    fun authLogin() {
        // The listener must exist before getInstance because it is passed in there. Token results
        // for this helper arrive here.
        mTokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String) {
                try {
                    val tokenRet = UMTokenRet.fromJson(ret)
                    // Only a result whose code equals "600000" is forwarded to the presenter. Any
                    // other code returns silently, leaving the current page in place.
                    if ("600000" == tokenRet.code) {
                        presenter.authLogin(tokenRet.token)
                    }
                } catch (e: Exception) {
                    // If parsing fails, the exception text is shown as a toast and no navigation
                    // happens.
                    showToastMsg("onTokenSuccess_Exception=" + e.message)
                    e.printStackTrace()
                }
            }
            override fun onTokenFailed(ret: String) {
                // Any token failure sends the user straight to the manual login screen.
                gotoLogin()
            }
        }
        /**创建授权页面接口实例mPhoneNumberAuthHelper
         */
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(
            applicationContext,
            mTokenResultListener
        )
        // This must run after getInstance. It works through mPhoneNumberAuthHelper?.apply, so with
        // a null helper nothing would be configured.
        configLoginTokenPort()


        mPhoneNumberAuthHelper?.apply {
            /**
             * 1.设置鉴权方式
             */
            setAuthSDKInfo("YOUR_UMVERIFY_SECRET")
            /**
             * 2.检测当前运营商网络环境是否支持认证
             */
            checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN)

            setLoggerEnable(true)
            // Requests the token with a 5000 ms timeout. The result comes back through
            // mTokenResultListener, not as a return value.
            getLoginToken(applicationContext, 5000)
        }

    }

    private fun saveLoginAccount(loginName: String) {
        MMKV.defaultMMKV().putString("key_user_account", loginName).commit()
        MMKV.defaultMMKV().putString("key_user_pwd", loginName).commit()
    }


    /**
     * A throwaway RelativeLayout is passed as the parent with attachToRoot false, so the XML
     * layout attributes are read without attaching the view. The params are then replaced with
     * full width, wrap height and vertical centring.
     */
    private fun createLandDialogCustomSwitchView(): View {
        val xmlSwitch = LayoutInflater.from(this@SplashActivity)
            .inflate(R.layout.dialog_private, RelativeLayout(this), false)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        xmlSwitch.layoutParams = layoutParams
        return xmlSwitch
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun releaseUmAuth() {
        // Clears both listeners and both custom-view configs but does not close the login page, so
        // callers that may have it showing call quitLoginPage first.
        mPhoneNumberAuthHelper?.setAuthListener(null)
        mPhoneNumberAuthHelper?.setUIClickListener(null)
        mPhoneNumberAuthHelper?.removeAuthRegisterViewConfig()
        mPhoneNumberAuthHelper?.removeAuthRegisterXmlConfig()
    }

    private fun openMainAcitivity() {
        mPhoneNumberAuthHelper?.quitLoginPage()
        releaseUmAuth()
        openActivity(MainActivity::class.java)
        finish()
    }

    override fun changeAgreementChecked(checked: Boolean) {}

    override fun getLayoutId(): Int {

        return 0
    }


    /**
     * Called by the base class to build the presenter, backed by LoginSignupInteractorImpl.
     */
    override fun createPresenter(): LoginPresenter = LoginPresenter(LoginSignupInteractorImpl())
}
