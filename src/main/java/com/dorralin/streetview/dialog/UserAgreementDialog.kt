/*
 * Shows the user agreement and privacy notice in a centered dialog that touches outside do not
 * close. initView turns the two bracketed titles in the notice into URLClickable spans built from
 * NetworkConfig values and wires two buttons. Either button calls the optional listener, stores
 * the choice as true or false under two MMKV keys, and closes the dialog, so the saved keys
 * reflect the last button pressed.
 */
package com.dorralin.streetview.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.base.BaseCenterDialogFragment
import com.dorralin.streetview.databinding.DialogUserAgreementBinding
import com.dorralin.streetview.request.NetworkConfig
import com.dorralin.streetview.widget.URLClickable
import com.tencent.mmkv.MMKV

/**
 * 用户协议弹框
 */
class UserAgreementDialog : BaseCenterDialogFragment() {
    private val userAgreementBinding: DialogUserAgreementBinding by lazy {
        rootView as DialogUserAgreementBinding
    }

    private var dialogBtnListener: DialogBtnListener? = null

    private val content =
        "感谢您使用我们产品，本软件非常重视您的隐私和个人信息保护！在您使用我们产品前，请仔细阅读并充分理解《用户协议》和《隐私政策》。注册成功后，您将开通一个用户账号，请您自行负责保管。特向您说明：\n" +
                "1、为向您提供基础功能服务，我们会收集使用必要的信息。\n" +
                "2、基于您的明示授权，我们可能会获取您的位置（向你提供当前城市景点、推荐热门城市、位置、足迹信息，您也可以拒绝授权）、设备信息（数据统计、bug统计）等信息。您可以拒绝或取消授权。\n" +
                "3、未经您同意，我们不会向任何其他第三方提供您的信息，并且会采取业界先进的安全措施保护您的个人信息安全。\n" +
                "4、基于您的明示授权，我们才会向您推荐同城景点、向您制定的好友提供位置和轨迹信息，用于守护您的安全。\n" +
                "5、我们会向你提供删除您的个人信息及注销账号的渠道。\n" +
                "请您阅读以上协议，点击确定使用本产品服务，即表示您已充分阅读本协议所有条款。注册成功后，您将开通一个用户账号，请您自行负责管理。请您知悉，本产品服务需要结合手机设备使用"
    private val agreement = "《用户协议》"
    private val privacy = "《隐私政策》"
    override fun getLayoutId(): Int {
        return R.layout.dialog_user_agreement
    }

    override fun initView() {
        // 富文本处理
        val spannableString = SpannableStringBuilder(content)
        spannableString.let {
            val userAgreement = URLClickable(
                NetworkConfig.USER_AGREMENT,
                "用户协议","#22A7E0"
            )
            // content holds the marker, so indexOf returns its first position. The span runs from
            // there for the marker's length, brackets included; both indexes are the same start.
            val startIndex = content.indexOf(agreement, 0)
            val endIndex = content.indexOf(agreement, 0)
            it.setSpan(userAgreement, startIndex, (endIndex + agreement.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val privacyAgreement = URLClickable(
                NetworkConfig.PRIVATE_AGREMENT,
                "隐私协议","#22A7E0"
            )
            // Same steps as the agreement span, for the privacy marker.
            val privacyStartIndex = content.indexOf(privacy, 0)
            val privacyEndIndex = content.indexOf(privacy, 0)
            it.setSpan(
                privacyAgreement,
                privacyStartIndex,
                (privacyEndIndex + this.privacy.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        with(userAgreementBinding) {
            // 设置文本样式
            userAgreementContent.text = spannableString
            // 设置文本可点击
            userAgreementContent.movementMethod = LinkMovementMethod.getInstance()
            // 不同意
            userAgreementLeftBtn.setOnClickListener {
                dialogBtnListener?.leftBtn()
                // Both keys get the same value, and commit writes them synchronously before the
                // dialog closes.
                MMKV.defaultMMKV().putBoolean("privacy_agreement", false).commit()
                MMKV.defaultMMKV().putBoolean("key_agreement_state", false).commit()
                dismissAllowingStateLoss()
            }
            // 同意
            userAgreementRightBtn.setOnClickListener {
                dialogBtnListener?.rightBtn()
                MMKV.defaultMMKV().putBoolean("privacy_agreement", true).commit()
                MMKV.defaultMMKV().putBoolean("key_agreement_state", true).commit()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on each start, so the dialog stays open until one of the buttons is pressed.
        setCanceledOnTouchOutside(false)
    }

    /**
     * 设置点击监听器
     */
    fun setDialogBtnListener(mDialogBtnListener: DialogBtnListener) {
        this.dialogBtnListener = mDialogBtnListener
    }

    companion object {
        const val TAG = "UserAgreementDialog"
    }
}
