/*
 * Shows a phone-number login form, checks the input locally and hands valid credentials to a
 * LoginPresenter built over LoginSignupInteractorImpl. Click handlers are attached in initViews,
 * which runs from onViewCreated, so every use of the binding comes after the layout exists.
 * Submission goes through login(), which shows a toast for the first failing check, opens a
 * PrivateDialog when the terms box is unticked, and otherwise calls presenter.signup. The
 * presenter answers through the LoginView callbacks, and on success the fragment opens
 * MainActivity and finishes the host activity.
 */
package com.dorralin.streetview.login.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.MainActivity
import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.WebActivity
import com.dorralin.streetview.base.BaseMvpFragment
import com.dorralin.streetview.databinding.FragmentLoginBinding
import com.dorralin.streetview.dialog.PrivateDialog
import com.dorralin.streetview.login.model.VerifyAuthResponseVO
import com.dorralin.streetview.login.model.interactor.LoginSignupInteractorImpl
import com.dorralin.streetview.login.presenter.LoginPresenter
import com.dorralin.streetview.login.view.views.LoginView
import com.dorralin.streetview.model.WebForm
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.NetworkConfig
import com.dorralin.streetview.util.PhoneRegexUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class LoginFragment : BaseMvpFragment<LoginView, LoginPresenter>(), LoginView {

    /**
     * Resolved on first access by casting the base class's viewDataBinding, so reading it before
     * the view is inflated would fail.
     */
    private val loginFragmentBinding: FragmentLoginBinding by lazy { viewDataBinding as FragmentLoginBinding }

    companion object {

        const val TAG = "LoginFragment"
        /**
         * Posts a fresh LiveEvent on the AUTH_LOGIN key through LiveEventBus; any reaction comes
         * from a subscriber elsewhere, not from this fragment.
         */
        private fun postAuthLoginEvent(view: View) {
            LiveEventBus.get(LiveEvent.AUTH_LOGIN, LiveEvent::class.java).post(LiveEvent())
        }

        fun newInstance(): Fragment {
            return LoginFragment()
        }
    }

    /**
     * Each call builds a new presenter with its own new LoginSignupInteractorImpl.
     */
    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(LoginSignupInteractorImpl())
    }

    /**
     * The navigation bar takes color_navigationbar, and the status bar font darkness comes from
     * the base class's isStatusBarDarkFont().
     */
    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).navigationBarColor(R.color.color_navigationbar).autoDarkModeEnable(true, 0.2f).statusBarDarkFont(isStatusBarDarkFont())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    private fun initViews() {
        loginFragmentBinding.login.setOnClickListener { _ ->
            login()
        }

        // Also fires when showPrivacyDialog sets the box programmatically, so on accept the value
        // true is saved twice: once here and once in rightBtn.
        loginFragmentBinding.userTermCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.saveAgreement(isChecked)
        }

        loginFragmentBinding.authLogin.setOnClickListener { _ ->
            postAuthLoginEvent(loginFragmentBinding.authLogin)
        }

        // Both agreement links open WebActivity with a WebForm that carries a NetworkConfig URL
        // and a fixed page title.
        loginFragmentBinding.userAgreemContent.setOnClickListener {
            openActivity(
                WebActivity::class.java, WebForm().apply {
                    url = NetworkConfig.USER_AGREMENT
                    title = "用户协议"
                }
            )
        }

        loginFragmentBinding.userPrivateContent.setOnClickListener {
            openActivity(
                WebActivity::class.java, WebForm().apply {
                    url = NetworkConfig.PRIVATE_AGREMENT
                    title = "隐私协议"
                }
            )
        }
    }

    override fun onAuthLoginSuccess(verifyAuthResponseVO: VerifyAuthResponseVO) {

    }

    override fun onAuthLoginFail(e: ApiError?) {

    }

    /**
     * Checks run in order and stop at the first failure: empty phone, empty passcode, phone
     * rejected by isMobileNO, then unticked terms. For example "12345" with any passcode passes
     * both empty checks and stops at hint_error_phone. If either text is null, nothing happens.
     */
    private fun login() {
        val userName = loginFragmentBinding.phoneEditor.text
        val passcode = loginFragmentBinding.passcodeEditor.text

        if (userName != null && passcode != null) {
            if (userName.isEmpty()) {
                ToastUtils.show(getString(R.string.hint_empty_user_name))
            } else if (passcode.isEmpty()) {
                ToastUtils.show(getString(R.string.hint_empty_passcode))
            } else if (!PhoneRegexUtil.isMobileNO(userName.toString())) {
                ToastUtils.show(getString(R.string.hint_error_phone))
            } else if (!loginFragmentBinding.userTermCheckbox.isChecked) {
                showPrivacyDialog()
            } else {
                presenter.signup(userName.toString(), passcode.toString())
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. Declining stores false and finishes the
     * whole host activity. Accepting ticks the box and calls login() again, which now passes the
     * terms check and reaches presenter.signup.
     */
    private fun showPrivacyDialog() {
        activity?.let { hostActivity ->
            val privateDialog = PrivateDialog()
            privateDialog.setDialogBtnListener(object : DialogBtnListener {
                override fun leftBtn() {
                    presenter.saveAgreement(false)
                    showToastMsg("不同意协议不能登录")
                    hostActivity.finish()
                }

                override fun rightBtn() {
                    loginFragmentBinding.userTermCheckbox.isChecked = true
                    presenter.saveAgreement(true)
                    login()
                }
            })

            // The dialog is added through childFragmentManager, so it belongs to this fragment
            // rather than to the activity.
            privateDialog.show(childFragmentManager, "PrivateDialog")
        }
    }

    override fun changeAgreementChecked(checked: Boolean) {

    }

    /**
     * The host activity is finished after MainActivity starts, so pressing back does not return to
     * the login screen.
     */
    override fun onLoginSuccess() {
        openActivity(MainActivity::class.java)
        activity?.finish()
    }

    /**
     * Shows the same fixed retry toast whatever the failure was.
     */
    override fun onLoginFail(okAction: () -> Unit) {
        showToastMsg("请求错误，请重试。")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }
}
