/*
 * Shows the user agreement text in a dialog the user cannot dismiss by back press or outside tap.
 * initView turns the two bracketed labels in the text into URLClickable spans and wires the two
 * buttons to UserAgreementClickListener with indexes 0 and 1; onStart locks cancellation each time
 * the dialog starts.
 */
package com.app.library.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.app.library.BaseAppConfig
import com.app.library.R
import com.app.library.baseDialogFragment.BaseCenterDialogFragment
import com.app.library.databinding.DialogUserAgreementBinding
import com.app.library.widget.URLClickable
import com.app.library.widget.listener.DialogBtnListener
import listener.UserAgreementClickListener

/**
 * @description 用户协议弹窗
 */
class UserAgreementDialog : BaseCenterDialogFragment() {

    var listener: DialogBtnListener? = null

    // 使用 by lazy 来获取 binding
    private val userAgreementBinding by lazy { binding as DialogUserAgreementBinding }

    /**
     * Each label below must appear in this text; only its first occurrence becomes clickable.
     */
    private val agreementText = "感谢您使用我们产品，本软件非常重视您的隐私和个人信息保护！在您使用我们产品前，请仔细阅读并充分理解《用户协议》和《隐私政策》。注册成功后，您将开通一个用户账号，请您自行负责保管。特向您说明：\n" +
            "1、为向您提供基础功能服务，我们会收集使用必要的信息。\n" +
            "2、基于您的明示授权，我们可能会获取您的位置（向你提供当前城市景点、推荐热门城市、位置、足迹信息，您也可以拒绝授权）、设备信息（数据统计、bug统计）等信息。您可以拒绝或取消授权。\n" +
            "3、未经您同意，我们不会向任何其他第三方提供您的信息，并且会采取业界先进的安全措施保护您的个人信息安全。\n" +
            "4、基于您的明示授权，我们才会向您推荐同城景点、向您制定的好友提供位置和轨迹信息，用于守护您的安全。\n" +
            "5、我们会向你提供删除您的个人信息及注销账号的渠道。\n" +
            "请您阅读以上协议，点击确定使用本产品服务，即表示您已充分阅读本协议所有条款。注册成功后，您将开通一个用户账号，请您自行负责管理。请您知悉，本产品服务需要结合手机设备使用"
    private val userAgreementLabel = "《用户协议》"
    private val privacyPolicyLabel = "《隐私政策》"

    override fun getLayoutId(): Int {
        return R.layout.dialog_user_agreement
    }

    override fun initView() {
        //部分关键性文字展示特殊颜色
        val ssb = SpannableStringBuilder(agreementText)
        //用户协议
        val agreement = URLClickable(BaseAppConfig.appChannel, "用户协议")
        // The span runs from the label's first index for its length, six characters here;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of it. A missing label gives
        // index -1 and setSpan throws.
        ssb.setSpan(
            agreement,
            agreementText.indexOf(userAgreementLabel),
            agreementText.indexOf(userAgreementLabel) + userAgreementLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //隐私协议
        val privacyPolicy = URLClickable(BaseAppConfig.appToken, "隐私协议")
        ssb.setSpan(
            privacyPolicy,
            agreementText.indexOf(privacyPolicyLabel),
            agreementText.indexOf(privacyPolicyLabel) + privacyPolicyLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        userAgreementBinding.agreementTitle.text = ssb
        userAgreementBinding.agreementTitle.movementMethod = LinkMovementMethod.getInstance() //启动页面的点击事件，必须要。
        // Index 0 goes to the content view and 1 to the confirm button.
        userAgreementBinding.agreementContent.setOnClickListener(
            UserAgreementClickListener(
                this,
                0
            )
        )
        userAgreementBinding.agreementConfirm.setOnClickListener(
            UserAgreementClickListener(
                this,
                1
            )
        )
    }

    /**
     * Runs on every start, after the dialog exists, so both flags hold even when the dialog is
     * shown again.
     */
    override fun onStart() {
        super.onStart()
        // 让 BaseCenterDialogFragment 无法取消
        setCancelable(false)
        // 让 BaseCenterDialogFragment 的 Dialog 无法取消
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
