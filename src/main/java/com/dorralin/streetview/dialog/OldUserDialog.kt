/*
 * Shows a centered recharge offer to returning users. It styles the message from bundled data and
 * lets the user pick WeChat or Alipay before paying. The recharge button asks the presenter to
 * start an order, and the presenter answers through callPayTool, which stores the order id and
 * passes the payload to the chosen pay SDK. Alipay's result returns on a worker thread and
 * WeChat's arrives as LiveEventBus events; both end in onPayResult. A successful payment is
 * reported through the presenter, whose success callback records VIP status and closes the dialog.
 */
package com.dorralin.streetview.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.alipay.sdk.app.PayTask
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.main.model.OldRechargeData
import com.dorralin.streetview.activity.recharge.model.vo.ChargeRightVO
import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO
import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO
import com.dorralin.streetview.activity.recharge.presenter.RechargePresenter
import com.dorralin.streetview.activity.recharge.view.RechargeView
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.activity.recharge.viewmodel.ChargeViewModel
import com.dorralin.streetview.base.BaseMvpCenterDialogFragment
import com.dorralin.streetview.databinding.DialogOldUserBinding
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV

class OldUserDialog : BaseMvpCenterDialogFragment<RechargeView, RechargePresenter>(), RechargeView {

    companion object {
        /**
         * Without arguments, initView skips the styling block, so tvContent keeps whatever text
         * the layout gives it.
         */
        fun showOldDialog(supportFragmentManager: FragmentManager) {
            OldUserDialog().show(supportFragmentManager, "oldUserDialog")
        }

        /**
         * The bundle must hold an OldRechargeData under "old_user_dialog", or the cast in initView
         * throws.
         */
        fun showOldDialog(supportFragmentManager: FragmentManager, bundle: Bundle) {
            OldUserDialog().apply {
                arguments = bundle
            }.show(supportFragmentManager, "oldUserDialog")
        }
    }

    /**
     * Reading this before the base class has set rootView would fail; the first read casts it and
     * caches the binding.
     */
    private val dialogOldUserBinding by lazy { rootView as DialogOldUserBinding }

    /**
     * Offer id sent with every request: as Int when starting a payment and as Long when reporting
     * one.
     */
    private var payID = 3
    /**
     * "1" selects WeChat and "2" selects Alipay; the click listeners only ever assign these two
     * values.
     */
    private var payment = "1"
    private var paySource = "old_user"
    /**
     * Stays empty until callPayTool runs, and the success report in onPayResult sends whatever it
     * holds at that moment.
     */
    private var payOrderId = ""

    private fun payByAli(vo: PayResponseVO) {
        // An empty payload returns without a toast or any result callback.
        if (vo.payResult.isEmpty()) return
        val activity = requireActivity()
        // payV2 blocks until the user finishes, so it runs off the main thread; the result is
        // moved back to the UI thread because onPayResult shows toasts and calls the presenter.
        Thread {
            val result = PayTask(activity).payV2(vo.payResult, false)
            // A missing "resultStatus" key gives null, which lands in the failure branch.
            activity.runOnUiThread { onPayResult(result["resultStatus"], "用户取消") }
        }.start()
    }

    private fun payByWX(vo: PayResponseVO) {
        // A response without WeChat data stops here silently.
        val wxPay = vo.wxPay ?: return
        RechargeVipActivity.launchWXPay(
            requireContext(), wxPay.appid, wxPay.partnerid, wxPay.prepayid, wxPay.noncestr, wxPay.timestamp, wxPay.sign
        )
    }

    /**
     * Alipay's resultStatus; WeChat's answers come as "9000" (paid), "6001" (cancel) or "4000".
     */
    private fun onPayResult(status: String?, cancelMsg: String) {
        // Payment succeeds (9000): the order is reported and the presenter's outcome arrives in
        // onSuccessFinishPay or onFailFinishPay. Cancel (6001): cancelMsg is shown before the
        // cancellation is reported. Any other code, null included, only shows the failure toast.
        when (status) {
            "9000" -> {
                presenter.addStreetPayOrder(payOrderId, payID.toLong(), payment, paySource, "0")
                ToastUtils.show("支付成功")
            }
            "6001" -> {
                ToastUtils.show(cancelMsg)
                presenter.upUserCanclePay(payID.toLong(), payment, paySource)
            }
            else -> ToastUtils.show("支付失败")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_old_user
    }

    /**
     * Created lazily on first access, which happens when createPresenter builds the presenter.
     */
    private val chargeViewModel by viewModels<ChargeViewModel> {
        ViewModelFactory(this)
    }

    override fun createPresenter(): RechargePresenter {
        return RechargePresenter(chargeViewModel)
    }

    @SuppressLint("Range")
    override fun initView() {
        arguments?.let {
            // A missing entry makes getSerializable return null, and the cast to a non-null type
            // then throws.
            val oldRechargeData = it.getSerializable("old_user_dialog") as OldRechargeData
            // Each of the three ranges gets a size span and a color span over the same start/end.
            // Bounds outside the content make setSpan throw, and an unparsable color string makes
            // Color.parseColor throw.
            val spannableString = SpannableString(oldRechargeData.dialogContent)

            //第一段
            spannableString.setSpan(
                AbsoluteSizeSpan(oldRechargeData.spliteOntSize),
                oldRechargeData.spliteOneStart,
                oldRechargeData.spliteOneEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(oldRechargeData.spliteOneColor)),
                oldRechargeData.spliteOneStart,
                oldRechargeData.spliteOneEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            //第二段
            spannableString.setSpan(
                AbsoluteSizeSpan(oldRechargeData.spliteTwoSize),
                oldRechargeData.spliteTwoStart,
                oldRechargeData.spliteTwoEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(oldRechargeData.spliteTwoColor)),
                oldRechargeData.spliteTwoStart,
                oldRechargeData.spliteTwoEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            //第三段
            spannableString.setSpan(
                AbsoluteSizeSpan(oldRechargeData.spliteThreeSize),
                oldRechargeData.splitThreeStart,
                oldRechargeData.splitThreeEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(oldRechargeData.spliteThreeColor)),
                oldRechargeData.splitThreeStart,
                oldRechargeData.splitThreeEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            dialogOldUserBinding.tvContent.text = spannableString
        }
        // The two rows act as a radio pair: each click marks its own icon, clears the other and
        // sets payment.
        dialogOldUserBinding.payWx.setOnClickListener {
            dialogOldUserBinding.imgWxSelet.setImageResource(R.mipmap.icon_selected)
            dialogOldUserBinding.imgZfbSelet.setImageResource(R.mipmap.icon_uncheck)
            payment = "1"
        }
        dialogOldUserBinding.payZfb.setOnClickListener {
            dialogOldUserBinding.imgZfbSelet.setImageResource(R.mipmap.icon_selected)
            dialogOldUserBinding.imgWxSelet.setImageResource(R.mipmap.icon_uncheck)
            payment = "2"
        }
        dialogOldUserBinding.rechargeBtn.setOnClickListener {
            if (payment == "1") {
                presenter.startWxPay(payID, paySource)
            } else if (payment == "2") {
                presenter.startAliPay(payID, paySource)
            }
        }
        // Observers are tied to this dialog's lifecycle. WeChat events are mapped to Alipay-style
        // codes so both providers share onPayResult; the success message text is unused.
        LiveEventBus.get(LiveEvent.WX_RECHARGE_SUCESS, LiveEvent::class.java).observe(this) { onPayResult("9000", "") }
        LiveEventBus.get(LiveEvent.WX_RECHARGE_CANCLE, LiveEvent::class.java).observe(this) { onPayResult("6001", "已取消支付") }
        LiveEventBus.get(LiveEvent.WX_RECHARGE_ERROR, LiveEvent::class.java).observe(this) { onPayResult("4000", "") }
        dialogOldUserBinding.tvRefuse.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The order report failed, so the dialog closes without setting the VIP flag.
     */
    override fun onFailFinishPay() {
        ToastUtils.show("支付上报失败，请提交反馈！")
        dismissAllowingStateLoss()
    }

    override fun onSuccessFinishPay(response: RemoteSyncResultVO) {
        // Marks the user as VIP in MMKV's default store under "key_vip_user" before closing.
        MMKV.defaultMMKV().putBoolean("key_vip_user", true).commit()
        dismissAllowingStateLoss()
    }

    override fun onSuccessGetChargeType(response: ChargeTypeResponseVO) {
    }

    override fun onSuccessUpUserCancle(response: RemoteSyncResultVO) {
    }

    override fun onSuccessGetChargeRight(chargeRightVO: ChargeRightVO) {
    }

    override fun onFailGetChargeRight() {
    }

    override fun onFailUpUserCanclePay() {
    }

    private fun rechargeFailed(msg: String?) {
        if (msg != null) {
            ToastUtils.show(msg)
        }
    }

    override fun callPayTool(response: PayResponseVO) {
        // Kept for the success report that onPayResult sends after the SDK returns.
        payOrderId = response.orderId.toString()
        // Only "2" routes to Alipay; every other payment type goes to WeChat.
        if (response.paymentType == "2") {
            payByAli(response)
        } else {
            payByWX(response)
        }
    }
}
