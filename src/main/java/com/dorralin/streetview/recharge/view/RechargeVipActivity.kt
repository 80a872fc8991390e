/*
 * Shows a VIP recharge screen: it asks the presenter for the user's rights and pay packages, lets
 * the user pick a package and a payment method, and then starts a WeChat or Alipay payment. The
 * fields payId, paymentType, countdownDate and paySource are filled from the intent, the server
 * response and user taps. Every later presenter call reads them: start payment, report a cancel,
 * add an order. A Handler loop rotates pay_danmu strings through the danmaku view every 500 ms
 * until onDestroy removes it. Back presses and the title bar's left button both go through
 * showBackTipsDialog.
 */
package com.dorralin.streetview.recharge.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.EnvUtils
import com.app.library.mvp.BaseMvpActivity
import com.app.library.net.GlideEngine
import com.app.library.pay.Pay
import com.app.library.pay.PayRequest
import com.app.library.pay.ali.AliPayInfoImpl
import com.app.library.pay.core.IPayCallback
import com.app.library.pay.wechat.WXPayInfoImpl
import com.app.library.util.DensityUtils
import com.app.library.widget.listener.DialogBtnListener
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.consts.isVipUser
import com.dorralin.streetview.databinding.DialogRechargeVipBinding
import com.dorralin.streetview.dialog.RechargeBackTipsDialog
import com.dorralin.streetview.recharge.model.vo.ChargeRightVO
import com.dorralin.streetview.recharge.model.vo.ChargeTypeResponseVO
import com.dorralin.streetview.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.recharge.model.vo.RemoteSyncResultVO
import com.dorralin.streetview.recharge.presenter.RechargePresenter
import com.dorralin.streetview.recharge.viewmodel.ChargeViewModel
import com.dorralin.streetview.recharge.widget.ChargePackageAdapter
import com.dorralin.streetview.recharge.widget.UserRightAdapter
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.hjq.bar.OnTitleBarListener
import com.jeremyliao.liveeventbus.LiveEventBus
import top.littlefogcat.danmakulib.danmaku.Danmaku
import top.littlefogcat.danmakulib.danmaku.DanmakuManager
import top.littlefogcat.danmakulib.utils.ScreenUtil
import unnamed.MMkvUtils

@Route
class RechargeVipActivity : BaseMvpActivity<RechargeView, RechargePresenter>(), RechargeView{

    companion object{
        /**
         * Package taps at this index update only payId. Taps at other indexes also take the
         * package's countdownDate.
         */
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Package id passed to every payment, cancel and order call. It stays 1 until showChargeRights
     * or a package tap replaces it.
     */
    private var payId = 1
    /**
     * submitOrder sends "1" to WeChat and "2" to Alipay. Any other value starts no payment, yet g
     * is still made visible.
     */
    private var paymentType = "1"
    private var paySource = ""
    /**
     * Passed as the "time" argument of RechargeBackTipsDialog. It stays empty if no package data
     * has arrived yet.
     */
    private var countdownDate  = ""

    private val danmakuManager = DanmakuManager.getInstance()

    private val chargePackageAdapter by lazy { ChargePackageAdapter() }
    private val streetRightAdapter by lazy { UserRightAdapter() }
    private val chargeViewModel by viewModels<ChargeViewModel> { ViewModelFactory(this) }


    /**
     * The first access casts getViewBinding(); any other binding type throws ClassCastException
     * here.
     */
    private val binding by lazy { getViewBinding() as DialogRechargeVipBinding}

    /**
     * The presenter shares the ChargeViewModel instance that the viewModels delegate holds for
     * this activity.
     */
    override fun createPresenter(): RechargePresenter {
        return RechargePresenter(chargeViewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_recharge_vip
    }

    override fun initView() {

        // The left button runs the same back logic as onBackPressed. showBackTipsDialog does its
        // own VIP check.
        binding.i.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                showBackTipsDialog()
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })
        // Rights are shown in four columns in k, and packages in three columns in j.
        binding.k.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)

        binding.k.adapter = streetRightAdapter

        binding.j.layoutManager = StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
        binding.j.adapter = chargePackageAdapter

        (binding.k.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        //设置支付宝支付环境为线上环境
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE)

        // e and f mirror each other. Each marks one of c and d selected and the other unchecked,
        // then sets paymentType to match, so the icons and the value stay in step.
        binding.e.setOnClickListener {
            binding.c.setImageResource(R.mipmap.icon_selected)
            binding.d.setImageResource(R.mipmap.icon_uncheck)
            paymentType = "1"
        }
        binding.f.setOnClickListener {
            binding.c.setImageResource(R.mipmap.icon_uncheck)
            binding.d.setImageResource(R.mipmap.icon_selected)
            paymentType = "2"
        }
        // Orders use whatever payId and paymentType hold at the moment of the tap.
        binding.h.setOnClickListener { submitOrder() }
    }

    override fun initData() {
        // If the extras or the key are missing, the default source label is used.
        paySource = intent?.extras?.getString("pay_source")?:"我的页面"
        intent?.extras?.getString("vip_type")
        (getPresenter() as RechargePresenter).getUserRight()
        // The size limit is set before init, and the config is tuned after init, on the container
        // a.
        danmakuManager.setMaxDanmakuSize(50)
        danmakuManager.init(
            applicationContext, binding.a
        )

        binding.c.setImageResource(R.mipmap.icon_uncheck)
        binding.d.setImageResource(R.mipmap.icon_selected)
        paymentType = "1"

        // Durations are in milliseconds: 8 s for top items and 10 s for scrolling ones. Up to 8
        // scroll lines are allowed.
        val config = danmakuManager.config
        config.durationTop = 8000
        config.durationScroll = 10000
        config.maxScrollLine = 8
        config.lineHeight = ScreenUtil.autoSize(60)

        chargePackageAdapter.run {
            // The tapped item gets paySelect 1 and every other item is reset to 0 and written
            // back. Example: tapping 2 of 3 leaves items 0 and 1 at 0 and item 2 at 1. A full
            // notifyDataSetChanged then redraws all selection states.
            onItemClick = { _, position ->

                getItem(position).paySelect = 1

                chargePackageAdapter.let {
                    it.getAdapterDataList().forEachIndexed { index, item ->
                        if (index == position){
                            return@forEachIndexed
                        }
                        item.paySelect = 0
                        it.mutableList.set(index, item)
                    }

                    it.notifyDataSetChanged()
                }
                if (position == DEFAULT_POSITION){
                    payId = chargePackageAdapter.getItem(position).payId
                }else{
                    payId = chargePackageAdapter.getItem(position).payId
                    countdownDate = chargePackageAdapter.getItem(position).countdownDate
                }

            }

        }

    }

    override fun showChargeTypes(response: ChargeTypeResponseVO) {

    }

    /**
     * Called with the server's rights data. It preselects package index 1, so street_pay_package
     * must hold at least two entries or the indexing throws.
     */
    override fun showChargeRights(chargeRightVO: ChargeRightVO) {

        paymentType = chargeRightVO.paySelectedType

        // "2" marks d selected and any other value marks c, the same mapping that the e and f
        // clicks use.
        if (paymentType == "2"){
            binding.c.setImageResource(R.mipmap.icon_uncheck)
            binding.d.setImageResource(R.mipmap.icon_selected)
        }else{
            binding.d.setImageResource(R.mipmap.icon_uncheck)
            binding.c.setImageResource(R.mipmap.icon_selected)
        }
        payId = chargeRightVO.street_pay_package[1].payId
        countdownDate = chargeRightVO.street_pay_package[1].countdownDate
        chargePackageAdapter.addData(chargeRightVO.street_pay_package)

        // The special-price line shows the payAmount of the preselected package at index 1.
        binding.m.text = String.format("特价优惠：%s", chargeRightVO.street_pay_package[1].payAmount)
        streetRightAdapter.addData(chargeRightVO.street_right)

        GlideEngine.getInstance().loadImageUrl(
            applicationContext,
            chargeRightVO.share_vip, binding.b)

        // With 8 rights the text is "享8大特权：". The spans cover index 1 to 2, which is the single
        // digit, giving it the highlight color and 30dp size. For 10 or more rights they cover
        // only the first digit.
        val rightsText = String.format("享%s大特权：", chargeRightVO.street_right.size)
        val normalColor = Color.parseColor("#333333")
        val highlightColor = Color.parseColor("#22A7E0")
        val rightsBuilder = SpannableStringBuilder(rightsText)
        rightsBuilder.setSpan(ForegroundColorSpan(normalColor), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rightsBuilder.setSpan(ForegroundColorSpan(highlightColor), 1, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        rightsBuilder.setSpan(AbsoluteSizeSpan(DensityUtils.dp2px(30f)), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.l.text = rightsBuilder

        // The loop adds indexes 0 to size-2, so the last piece is never added. For example,
        // "a，b，c，" splits into a, b, c and "", and only a, b, c are appended.
        chargeRightVO.pay_danmu.split("，").run {
            var i = 0
            while (i < this.size-1){
                payDanmuList.add(this[i])
                ++i
            }
        }

        // Starts the self-reposting danmaku loop. onDestroy removes it.
        handler.post(danmakuRunnable)

    }

    private val payDanmuList = arrayListOf<String>("")

    override fun showLoading() {

    }

    override fun hideLoading() {
        showToast("支付上报失败，请提交反馈！")
        finish()
    }

    /**
     * Hides g so a failed request does not leave it shown, then toasts the message.
     */
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        binding.g.visibility = View.GONE
        this.showToast(errorMsg)
    }

    override fun onRemoteSyncSucceeded(response: RemoteSyncResultVO) {

    }

    override fun onRemoteSyncFailed(response: RemoteSyncResultVO) {
        MMkvUtils.getInstance().save("key_vip_user", true)
        LiveEventBus.get("recharge_action", LiveEvent::class.java).post(LiveEvent())
        finish()
    }

    /**
     * With paymentType "2", payResult is the Alipay order string, and an empty one just hides g.
     * Otherwise the WeChat fields come from wxPay. If wxPay is null, no payment starts and g stays
     * as it was.
     */
    override fun onPayResponse(response: PayResponseVO) {
        if (response.paymentType == "2"){
            if (response.payResult.isEmpty()){
                binding.g.visibility = View.GONE
            }else{
                val info = AliPayInfoImpl(response.payResult)

                Pay.getInstance().bootStartPay(
                    this@RechargeVipActivity, PayRequest(info, object : IPayCallback {
                        // After the SDK reports success, g is hidden and the order is added using
                        // the current payId, paymentType and paySource.
                        override fun onSuccess() {
                            binding.g.visibility = View.GONE
                            createPayOrder()
                        }

                        // Reports a cancel to the presenter with the current selection, hides g,
                        // and toasts the SDK message if there is one.
                        override fun onFailure(errCode: Int, msg: String?) {
                            (getPresenter() as RechargePresenter).upUserCanclePay(payId.toLong(), paymentType, paySource)
                            binding.g.visibility = View.GONE
                            msg?.run { showToast(msg) }
                        }
                    })
                )
            }

        }else{
            response.wxPay?.run {
                val info = WXPayInfoImpl(
                    sign, timestamp,
                    partnerid, packageValue,
                    appid, noncestr, prepayid)

                Pay.getInstance().bootWXStartPay(this@RechargeVipActivity, PayRequest(info, object : IPayCallback {
                        override fun onSuccess() {
                            binding.g.visibility = View.GONE
                            createPayOrder()
                        }

                        override fun onFailure(errCode: Int, msg: String?) {
                            (getPresenter() as RechargePresenter).upUserCanclePay(payId.toLong(), paymentType, paySource)
                            binding.g.visibility = View.GONE
                            msg?.run { showToast(msg) }
                        }
                    }))
            }
        }
    }


    override fun onRightClick(v: View?) {

    }

    override fun onTitleClick(v: View?) {

    }

    /**
     * Shows g before dispatching. The presenter's response then arrives in onPayResponse or
     * showError.
     */
    fun submitOrder(){
        binding.g.visibility = View.VISIBLE
        when (paymentType) {
            "1" -> {
                (getPresenter() as RechargePresenter).startWxPay(payId, paySource)
            }
            "2" -> {
                (getPresenter() as RechargePresenter).startAliPay(payId, paySource)
            }
        }
    }

    /**
     * Created while the activity is being built on the main thread, so it uses the main Looper and
     * posted runnables can touch views.
     */
    private val handler = Handler()

    private var danmakuIndex: Int = 0

    /**
     * The index wraps to 0 on reaching the list size. With 3 entries it sends 0, 1, 2, 0, and so
     * on, once every 500 ms, and reposts itself until removeCallbacks stops it.
     */
    private val danmakuRunnable = object : Runnable {
        override fun run() {
            if (danmakuIndex == payDanmuList.size) danmakuIndex = 0
            val danmaku = Danmaku()
            danmaku.size = DensityUtils.dp2px(16f)
            danmaku.text = payDanmuList[danmakuIndex]
            danmakuManager.send(danmaku)
            ++danmakuIndex

            handler.postDelayed(this, 500)

        }
    }

    fun showBackTipsDialog() {
        // A missing stored value becomes "3", which leads to the dialog branch for non-VIP users.
        val recharge_back_type = MMkvUtils.getInstance().getString("recharge_back_type")?:"3"

        if (recharge_back_type == "0"){
            finish()
        }else{
            if (isVipUser()) {
                finish()
                return
            }

            // The dialog shows countdownDate. Its positive button calls submitOrder again with the
            // current selection, and its negative button closes the screen.
            val dialog = RechargeBackTipsDialog()
            val bundle = Bundle()
            bundle.putString("time", countdownDate)
            dialog.arguments = bundle
            dialog.setOnDialogBtnListener(object : DialogBtnListener{
                override fun onPositiveClick() {submitOrder()}

                override fun onNegativeClick() {finish()}
            })
            dialog.show(supportFragmentManager, "rechargeBackTipsDialog")
        }
    }

    /**
     * Only called from the payment success callbacks. appCode is always "0".
     */
    fun createPayOrder() {
        (getPresenter() as RechargePresenter).addStreetPayOrder(
            payId.toLong(), payment = paymentType, appCode = "0", paySrc = paySource)
    }
    
    override fun onDestroy() {
        // Removes the reposting runnable first, so the loop stops sending to the danmaku view of a
        // destroyed activity, then unsubscribes the adapter's countdown.
        handler.removeCallbacks(danmakuRunnable)
        chargePackageAdapter.countDownSubscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * VIP users leave directly. Everyone else gets the same path as the title bar's left button.
     */
    override fun onBackPressed() {
        if (isVipUser()){
            super.onBackPressed()
        }else{
            showBackTipsDialog()
        }
    }
}
