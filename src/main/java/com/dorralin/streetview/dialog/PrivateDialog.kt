/*
 * Shows a privacy consent dialog that outside taps cannot close. Two parts of its long notice text
 * become clickable links, and its two buttons report the user's choice to a DialogBtnListener
 * supplied by the caller. The caller should set the listener before the buttons are tapped.
 * initView builds the styled text, installs LinkMovementMethod and wires the buttons, and refusing
 * also clears two stored consent flags.
 */
package com.dorralin.streetview.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.base.BaseAppConfig
import com.dorralin.streetview.base.BaseCenterDialogFragment
import com.dorralin.streetview.databinding.DialogPrivateBinding
import com.dorralin.streetview.util.SpUtils
import com.dorralin.streetview.widget.URLClickable
import com.tencent.mmkv.MMKV

class PrivateDialog : BaseCenterDialogFragment() {
    private val content = "感谢您使用我们产品，本软件非常重视您的隐私和个人信息保护！在您使用我们产品前，请仔细阅读并充分理解《用户协议》和《隐私政策》。注册成功后，您将开通一个用户账号，请您自行负责保管。特向您说明：\n1、为向您提供基础功能服务，我们会收集使用必要的信息。\n2、基于您的明示授权，我们可能会获取您的位置（向你提供当前城市景点、推荐热门城市，您也可以拒绝授权）、设备信息（数据统计、bug统计）等信息。您可以拒绝或取消授权。\n3、未经您同意，我们不会向任何其他第三方提供您的信息，并且会采取业界先进的安全措施保护您的个人信息安全。\n4、我们会向你提供删除您的个人信息及注销账号的渠道。\n请您阅读以上协议，点击同意使用本产品服务，即表示您已充分阅读本协议所有条款。注册成功后，您将开通一个用户账号，请您自行负责管理。请您知悉，本产品服务需要结合手机设备使用"
    private val agreement = "《用户协议》"
    private val privacy = "《隐私政策》"
    /**
     * Casts the base class's rootView on first access and caches the result, so it must only be
     * read once rootView holds a DialogPrivateBinding, as it is in initView.
     */
    private val privateBinding by lazy {
        rootView as DialogPrivateBinding
    }
    /**
     * Stays null until setDialogBtnListener is called, and the button handlers use ?. so taps made
     * without a listener only dismiss the dialog.
     */
    private var dialogBtnListener: DialogBtnListener? = null
    fun setDialogBtnListener(mDialogBtnListener: DialogBtnListener) {
        dialogBtnListener = mDialogBtnListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_private
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        val style = SpannableStringBuilder(content)
        val agreementClickable = URLClickable(
            BaseAppConfig.getAGREEMENTURL(),
            "用户协议",
            "#22A7E0"
        )
        // indexOf returns the first match, so only the first 《用户协议》 in the notice is linked; the
        // span includes the brackets, so a start index i covers the range i until i + 6.
        style.setSpan(
            agreementClickable,
            content.indexOf(agreement), content.indexOf(agreement) + agreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacyClickable = URLClickable(
            BaseAppConfig.getPRIVACYURL(),
            "隐私协议",
            "#22A7E0"
        )
        style.setSpan(
            privacyClickable,
            content.indexOf(privacy),
            content.indexOf(privacy) + privacy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not route taps to the spans set above.
        privateBinding.tvPrivateContent.movementMethod = LinkMovementMethod.getInstance()
        privateBinding.tvPrivateContent.text = style
        // The listener is notified before the flags are written and before the dialog is
        // dismissed.
        privateBinding.btnRefuse.setOnClickListener {
            dialogBtnListener?.leftBtn()
            SpUtils.putBoolean("privacy_agreement", false)
            // Refusing resets the stored agreement state
            MMKV.defaultMMKV().putBoolean("key_agreement_state", false).commit()
            dismissAllowingStateLoss()
        }
        privateBinding.btnAgree.setOnClickListener {
            // Unlike the refuse handler, this handler writes no consent flag itself.
            dialogBtnListener?.rightBtn()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "PrivateDialog"
    }
}
