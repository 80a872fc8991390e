/*
 * Shows the registration form, which runs the same local checks as login and then passes valid
 * credentials to SignupPresenter.userSignup. This fragment keeps the agreement flag itself,
 * writing it through SpUtils in saveAgreement, and the presenter can set the checkbox through
 * changeAgreementChecked. When the box is unticked at submit time, a UserAgreementDialog appears:
 * declining only stores false, and accepting ticks the box and submits again. On success,
 * MainActivity opens and the host activity finishes.
 */
package com.dorralin.streetview.login.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorralin.streetview.MainActivity
import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.base.BaseMvpFragment
import com.dorralin.streetview.databinding.FragmentSignupBinding
import com.dorralin.streetview.dialog.UserAgreementDialog
import com.dorralin.streetview.login.model.interactor.LoginSignupInteractorImpl
import com.dorralin.streetview.login.presenter.SignupPresenter
import com.dorralin.streetview.login.view.views.SignupView
import com.dorralin.streetview.util.PhoneRegexUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

class SignupFragment : BaseMvpFragment<SignupView, SignupPresenter>(), SignupView {

    /**
     * A lazy cast of the base class's binding, so it is only valid once onViewCreated has run.
     */
    private val signupFragmentBinding: FragmentSignupBinding by lazy { viewDataBinding as FragmentSignupBinding }

    companion object {

        const val TAG = "SignupFragment"

        fun newInstance(): Fragment {
            return SignupFragment()
        }
    }

    /**
     * Each call builds a new SignupPresenter over a new LoginSignupInteractorImpl.
     */
    override fun createPresenter(): SignupPresenter {
        return SignupPresenter(LoginSignupInteractorImpl())
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).navigationBarColor(R.color.color_navigationbar).autoDarkModeEnable(true, 0.2f).statusBarDarkFont(isStatusBarDarkFont())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_signup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    /**
     * Finishing the host after starting MainActivity keeps the signup screen out of the back
     * stack.
     */
    override fun onSignupSuccess() {
        openActivity(MainActivity::class.java)
        activity?.finish()
    }

    /**
     * Shows the same fixed retry toast for any failure.
     */
    override fun onSignupFail(okAction: () -> Unit) {
        showToastMsg("请求错误，请重试。")
    }

    /**
     * Setting isChecked fires the checkbox listener whenever the state actually changes, so a
     * value pushed by the presenter is also written back through saveAgreement.
     */
    override fun changeAgreementChecked(checked: Boolean) {
        signupFragmentBinding.userTermCheckbox.isChecked = checked
    }

    private fun initViews() {
        signupFragmentBinding.signup.setOnClickListener { _ ->
            signUp()
        }

        signupFragmentBinding.close.setOnClickListener { _ ->

        }

        // Every change of the box, whether by the user or by code, goes straight to saveAgreement.
        signupFragmentBinding.userTermCheckbox.setOnCheckedChangeListener { compoundButton, isChecked ->
            saveAgreement(isChecked)
        }

        signupFragmentBinding.userTerm.setOnClickListener { _ ->

        }
    }

    /**
     * Skipped when the fragment has no activity. Unlike login, declining here leaves the screen
     * open, so the user can tick the box and submit again.
     */
    private fun showPrivacyDialog() {
        if (activity != null) {
            val userAgreementDialog = UserAgreementDialog()
            userAgreementDialog.setDialogBtnListener(object : DialogBtnListener {
                override fun leftBtn() {
                    saveAgreement(false)
                }

                override fun rightBtn() {
                    signupFragmentBinding.userTermCheckbox.isChecked = true
                    saveAgreement(true)
                    signUp()
                }
            })

            userAgreementDialog.show(childFragmentManager, "UserAgreementDialog")
        }
    }

    /**
     * Called from the checkbox listener and from both dialog buttons. On accept it runs twice with
     * true, once through the listener and once from rightBtn.
     */
    fun saveAgreement(checked: Boolean) {
        // stores the agreement flag under "key_agreement_state"
        com.dorralin.streetview.util.SpUtils.putBoolean("key_agreement_state", checked)
    }

    /**
     * Same order as login: empty phone, empty passcode, invalid phone, unticked terms, and only
     * then userSignup. A null text on either field skips everything silently.
     */
    private fun signUp() {
        val userName = signupFragmentBinding.phoneEditor.text
        val passcode = signupFragmentBinding.passcodeEditor.text

        if (userName != null && passcode != null) {
            if (userName.isEmpty()) {
                ToastUtils.show(getString(R.string.hint_empty_user_name))
            } else if (passcode.isEmpty()) {
                ToastUtils.show(getString(R.string.hint_empty_passcode))
            } else if (!PhoneRegexUtil.isMobileNO(userName.toString())) {
                ToastUtils.show(getString(R.string.hint_error_phone))
            } else if (!signupFragmentBinding.userTermCheckbox.isChecked) {
                showPrivacyDialog()
            } else {
                presenter.userSignup(userName.toString(), passcode.toString())
            }
        }

    }
}
