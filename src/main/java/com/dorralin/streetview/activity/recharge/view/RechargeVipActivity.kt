/*
 * Runs the VIP purchase screen: it asks the presenter for packages and privileges, lets the user
 * pick a package and a payment method, hands the resulting order to the WeChat or Alipay SDK, and
 * reports the outcome back through the presenter. Control goes initData → getUserRight →
 * onSuccessGetChargeRight (fills adapters and defaults), then rechargeVip → presenter order →
 * callPayTool → SDK. Success arrives either from the Alipay result or from the WX_RECHARGE_SUCESS
 * event, both ending in upDataUserVipState and then onSuccessFinishPay, which marks the user VIP
 * and closes. The fields payID, payment, paySource and payOrderId are shared by every pay, cancel
 * and report call, so they must stay in step with what the UI shows as selected.
 */
package com.dorralin.streetview.activity.recharge.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alipay.sdk.app.PayTask
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.VRPlayActivity
import com.dorralin.streetview.activity.WebActivity
import com.dorralin.streetview.activity.recharge.model.vo.ChargeRightVO
import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO
import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO
import com.dorralin.streetview.activity.recharge.model.vo.WXPayVO
import com.dorralin.streetview.activity.recharge.presenter.RechargePresenter
import com.dorralin.streetview.activity.recharge.viewmodel.ChargeViewModel
import com.dorralin.streetview.activity.recharge.widget.ChargePackageAdapter
import com.dorralin.streetview.activity.recharge.widget.UserRightAdapter
import com.dorralin.streetview.base.BaseMvpActivity
import com.dorralin.streetview.databinding.DialogRechargeVipBinding
import com.dorralin.streetview.dialog.RechargeBackTipsDialog
import com.dorralin.streetview.dialog.TryoutDialog
import com.dorralin.streetview.isVipUser
import com.dorralin.streetview.model.WebForm
import com.dorralin.streetview.request.NetworkConfig
import com.dorralin.streetview.util.DensityUtils
import com.dorralin.streetview.util.DeviceUtils
import com.dorralin.streetview.util.GlideEngine
import com.dorralin.streetview.util.Utils
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.dorralin.streetview.vipBackType
import com.hjq.bar.OnTitleBarListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

/**
 * 会员充值页面
 * index：轮播弹幕使用
 * payID：购买会员的套餐类型
 * payment：支付方式（1，微信；2，支付宝；）
 * paySource：支付来源
 * countDownTime：会员倒计时
 */
class RechargeVipActivity : BaseMvpActivity<RechargeView, RechargePresenter>(), RechargeView {

    /**
     * The PAY_SOURCE_* values arrive under the PAY_SOURCE extra key and are forwarded unchanged as
     * paySource to every presenter pay, cancel and report call.
     */
    companion object {

        const val PAY_SOURCE_OVERSEA = "海外景点"
        const val PAY_SOURCE_DOMESTIC_HOTREGION = "首页热门"
        const val PAY_SOURCE_DOMESTIC_HISTORIC_MORE = "名胜古迹更多"
        const val PAY_SOURCE_HOME_RECOMMEND = "首页推荐"
        const val PAY_SOURCE_MINE = "我的页面"
        const val PAY_SOURCE_COLLECT = "收藏"
        const val PAY_SOURCE_COMMENT = "网友热评"
        const val PAY_SOURCE_LOAD_MORE = "加载更多"
        const val PAY_SOURCE_DOMESTIC_PROVINCE = "省份景点"
        const val PAY_SOURCE_DOMESTIC_OPEN_VIP = "首页按钮"
        const val PAY_SOURCE_BACK_DIAOLG = "退出APP"
        const val PAY_SOURCE_VIDEO = "video"

        /**
         * 调起微信支付（开通会员页与老用户弹窗共用）
         */
        fun launchWXPay(
            context: Context,
            appid: String,
            partnerid: String,
            prepayId: String,
            nonceStr: String,
            timeStamp: String,
            sign: String
        ) {
            // registerApp is called with the same appid before sendReq, and packageValue is the
            // fixed string the SDK expects; the WX_RECHARGE_* observers in initData are where this
            // activity reacts to the payment outcome.
            val msgApi: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, appid)
            msgApi.registerApp(appid)
            val request = PayReq()
            request.appId = appid
            request.partnerId = partnerid
            request.prepayId = prepayId
            request.packageValue = "Sign=WXPay"
            request.nonceStr = nonceStr
            request.timeStamp = timeStamp
            request.sign = sign
            msgApi.sendReq(request)
        }
        /**
         * Used as a boolean extra key when the tryout dialog opens VRPlayActivity.
         */
        const val EXPERIENCE_ONCE = "体验"    // 体验一次

        const val PAY_SOURCE = "pay_source"

        private fun createChargePackageAdapter() = ChargePackageAdapter()

        private fun createStreetRightAdapter() = UserRightAdapter()

        private fun createChargeViewModelFactory(activity: RechargeVipActivity) = ViewModelFactory(activity)

        /**
         * The cast only holds because getLayoutId returns dialog_recharge_vip, so the base class's
         * binding is of this type; being lazy, it resolves on first use in initData or initView.
         */
        private fun createRechargeVipBinding(activity: RechargeVipActivity) =
            activity.baseViewDataBinding as DialogRechargeVipBinding
    }


    override fun getLayoutId() = R.layout.dialog_recharge_vip

    /**
     * Cycles from 1 to danmuString.size under mRandomDanmakuTask.
     */
    private var index = 0
    private var vipStreet = 0
    /**
     * Starts at 1 but is replaced by the second package's payId once rights load, and again on
     * each package tap.
     */
    private var payID = 1
    /**
     * Empty until callPayTool stores the server order id; upDataUserVipState sends whatever is
     * here.
     */
    private var payOrderId: String = ""

    /**
     * "1" means WeChat and "2" Alipay; rechargeVip ignores any other value and leaves the progress
     * bar showing.
     */
    private var payment = "1"
    private var paySource = ""
    private var vipType = "0"
    /**
     * Passed to RechargeBackTipsDialog as its "time" argument.
     */
    private var countDownTime = ""

    private var is_experience: String = ""

    private val chargePackageAdapter by lazy { createChargePackageAdapter() }
    private val streetRightAdapter by lazy { createStreetRightAdapter() }
    private val chargeViewModel: ChargeViewModel by viewModels { createChargeViewModelFactory(this) }
    private val rechargeVipBinding by lazy { createRechargeVipBinding(this) }


    //弹幕内容
    private val danmuString = arrayListOf<String>("")
    /**
     * Created with the activity on the main thread, so posted tasks run on the UI thread.
     */
    private val mHandler: Handler = Handler()
    private val mRandomDanmakuTask: Runnable = object : Runnable {
        override fun run() {
            // With size 3, index goes 1, 2, 3, then is reset to 0 and incremented back to 1, every
            // 500 ms until onDestroy removes the callback.
            if (index == danmuString.size) {
                index = 0
            }
            index++
            mHandler.postDelayed(this, 500)
        }
    }

    /**
     * Wraps the URL and title in a serializable WebForm under the "form" key, which is how
     * WebActivity receives its page.
     */
    fun gotoWbe(url: String, action: String) {
        val webForm = WebForm()
        webForm.title = action
        webForm.url = url
        val bundle = Bundle()
        bundle.putSerializable("form", webForm)
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun initData() {
        // A missing extra falls back to PAY_SOURCE_MINE.
        paySource = intent?.extras?.getString(PAY_SOURCE) ?: PAY_SOURCE_MINE
        vipType = intent?.extras?.getString("vip_type") ?: "0"
        // The response comes back through onSuccessGetChargeRight, which overwrites the payment
        // default set just below.
        presenter.getUserRight()

        rechargeVipBinding.imgWxSelet.setImageResource(R.mipmap.icon_uncheck)
        rechargeVipBinding.imgZfbSelet.setImageResource(R.mipmap.icon_selected)
        payment = "1"
        // Single selection: every item's paySelect is cleared, then items whose payId matches the
        // tapped one are set to 1 and payID follows them.
        chargePackageAdapter.setOnItemClickListener { adapter, view, position ->
            val packageItem = chargePackageAdapter.getItem(position)
            for (item in chargePackageAdapter.data) {
                if (item.paySelect == 1) {
                    item.paySelect = 0
                }
                if (packageItem.payId == item.payId) {
                    item.paySelect = 1
                    payID = item.payId
                }
            }
            // The share image is shown only while the second package (position 1), the default
            // one, is selected.
            if (position == 1) {
                rechargeVipBinding.imgShareVip.visibility = View.VISIBLE
            } else {
                rechargeVipBinding.imgShareVip.visibility = View.GONE
            }

            rechargeVipBinding.tvPrice.text = String.format("特价优惠：%s", packageItem.payAmount)
            // A full refresh is needed because the previously selected item, anywhere in the list,
            // also changed.
            chargePackageAdapter.notifyDataSetChanged()
        }

        //微信支付取消
        LiveEventBus.get(LiveEvent.WX_RECHARGE_CANCLE, LiveEvent::class.java).observeForever {
            showToastMsg("已取消支付")
            rechargeVipBinding.progressBar.visibility = View.GONE
            // Reports the cancellation with the currently selected package, method and source.
            presenter.upUserCanclePay(payID.toLong(), payment, paySource)
        }
        //微信支付错误
        LiveEventBus.get(LiveEvent.WX_RECHARGE_ERROR, LiveEvent::class.java).observeForever {
            showToastMsg("支付失败")
            rechargeVipBinding.progressBar.visibility = View.GONE
        }
        //微信支付成功
        LiveEventBus.get(LiveEvent.WX_RECHARGE_SUCESS, LiveEvent::class.java).observeForever {
            // Reports the paid order to the backend; closing and VIP marking happen only when
            // onSuccessFinishPay is called back.
            upDataUserVipState()
            showToastMsg("支付成功")
            rechargeVipBinding.progressBar.visibility = View.GONE
        }

        //点击体验  显示选择框
        rechargeVipBinding.btnExperience.setOnClickListener {
            // The right button reopens this screen with the hot-region source; the left one opens
            // a one-off VR experience flagged with EXPERIENCE_ONCE.
            val tryoutDialog = TryoutDialog()
            tryoutDialog.setDialogBtnListener(object : DialogBtnListener {
                override fun rightBtn() {
                    openActivity(
                        RechargeVipActivity::class.java,
                        Bundle().apply { putString(PAY_SOURCE, PAY_SOURCE_DOMESTIC_HOTREGION) })
                }

                override fun leftBtn() {
                    openActivity(
                        VRPlayActivity::class.java,
                        Bundle().apply {
                            putString("vr_link", "https://720yun.com/t/43vktlrwzde?scene_id=69524210")
                            putString("vr_tile", "刘少奇故居")
                            putLong("vr_scenic_id", 360000)
                            putLong("scenicLikeNum", 99)
                            putString("is_collecte", "0")
                            putString("is_like", "0")
                            putBoolean(EXPERIENCE_ONCE, true)
                        }
                    )
                }

            })
            tryoutDialog.show(
                supportFragmentManager,
                "tryoutDialog"
            )
        }
    }

    /**
     * Sends payOrderId, so it is meaningful only after callPayTool has run for the current order.
     */
    fun upDataUserVipState() {
        // 主要是在用户完成支付之后处理VIP
        presenter.addStreetPayOrder(payOrderId, payID.toLong(), payment, paySource, "0")
    }

    override fun initView() {
        // 为购买按钮添加呼吸动画
        startButtonBreathAnimation()

        rechargeVipBinding.rechargeTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(view: View?) {

            }

            override fun onLeftClick(view: View?) {
                // On Huawei devices the title bar back button closes directly, skipping the
                // retention dialog that onBackEvent may show.
                if (DeviceUtils.isHuawei()) {
                    finish()
                } else {
                    onBackEvent()
                }
            }

            override fun onTitleClick(view: View?) {

            }
        })

        // Privileges are laid out in 4 columns and packages in 3.
        rechargeVipBinding.recyclerViewStreetview.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        rechargeVipBinding.recyclerViewStreetview.adapter = streetRightAdapter

        rechargeVipBinding.recyclerViewPackage.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rechargeVipBinding.recyclerViewPackage.adapter = chargePackageAdapter

        (rechargeVipBinding.recyclerViewStreetview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        rechargeVipBinding.payWx.setOnClickListener {
            rechargeVipBinding.imgWxSelet.setImageResource(R.mipmap.icon_selected)
            rechargeVipBinding.imgZfbSelet.setImageResource(R.mipmap.icon_uncheck)
            payment = "1"
        }

        rechargeVipBinding.payZfb.setOnClickListener {
            rechargeVipBinding.imgWxSelet.setImageResource(R.mipmap.icon_uncheck)
            rechargeVipBinding.imgZfbSelet.setImageResource(R.mipmap.icon_selected)
            payment = "2"
        }

        rechargeVipBinding.rechargeBtn.setOnClickListener {
            rechargeVip()
        }
        // 添加协议超链接
        val spannableString = SpannableString("购买后即视为您同意《用户协议》及《会员服务协议》，购买成功后服务即时生效")

        // The phrases are literal parts of this text, so indexOf finds them: the first starts at 9
        // and ends at 15 (6 chars), the second starts at 16 and ends at 24 (8 chars).
        val start1: Int = spannableString.toString().indexOf("《用户协议》")
        val end1: Int = start1 + "《用户协议》".length

        val start2: Int = spannableString.toString().indexOf("《会员服务协议》")
        val end2: Int = start2 + "《会员服务协议》".length

        val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_E97991))
        val colorSpan2 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_E97991))

        val webUserAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                gotoWbe(NetworkConfig.USER_AGREMENT, "用户协议")
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // Keeps the link color from the ForegroundColorSpan but drops the default
                // underline.
                textPaint.isUnderlineText = false
            }
        }
        val webMembershipAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                gotoWbe(NetworkConfig.VIP_TERM, "会员服务协议")
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
            }
        }
        spannableString.setSpan(colorSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(webUserAgreement, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(colorSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(webMembershipAgreement, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rechargeVipBinding.tvVipTerm.text = spannableString
        // ClickableSpan only receives taps with LinkMovementMethod set; the transparent highlight
        // hides the selection tint after a tap.
        rechargeVipBinding.tvVipTerm.movementMethod = LinkMovementMethod.getInstance()
        rechargeVipBinding.tvVipTerm.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)

        // 根据配置展示或隐藏体验VIP功能
        if (MMKV.defaultMMKV().getString("key_is_show_video_config", "") == "1") {
            rechargeVipBinding.btnExperience.visibility = View.VISIBLE
            rechargeVipBinding.tvExperience.visibility = View.VISIBLE
        } else {
            rechargeVipBinding.btnExperience.visibility = View.GONE
            rechargeVipBinding.tvExperience.visibility = View.GONE
        }

    }


    /**
     * Colors [0, colorEnd) with color1 and [colorStart, colorFinish) with color2 at 30dp; for 5
     * privileges the caller passes "享5大特权：" with 0, 1, 2, so only the digit 5 is recolored and
     * enlarged and the first span is empty.
     */
    fun setSpannableBuilder(
        value: String,
        color1: Int,
        color2: Int,
        colorEnd: Int,
        colorStart: Int,
        colorFinish: Int
    ): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(value)
        val foregroundColorSpan1 = ForegroundColorSpan(color1)
        val foregroundColorSpan2 = ForegroundColorSpan(color2)
        spannableString.setSpan(foregroundColorSpan1, 0, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(foregroundColorSpan2, colorStart, colorFinish, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(DensityUtils.dp2px(30f)), colorStart, colorFinish, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Failures to load or start the animation are printed and do not stop screen setup.
     */
    private fun startButtonBreathAnimation() {
        try {
            val breathAnimation = AnimationUtils.loadAnimation(this, R.anim.btn_breath_scale)
            rechargeVipBinding.rechargeBtn.startAnimation(breathAnimation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopButtonAnimation() {
        try {
            rechargeVipBinding.rechargeBtn.clearAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the danmaku loop and the adapter's countdown timer so neither keeps running after the
     * activity is gone.
     */
    override fun onDestroy() {
        stopButtonAnimation()
        mHandler.removeCallbacks(mRandomDanmakuTask)
        chargePackageAdapter.countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The progress bar stays visible until a failure, cancel, result or finish path hides it.
     */
    fun rechargeVip() {
        rechargeVipBinding.progressBar.visibility = View.VISIBLE
        if (payment == "1") {
            //微信支付
            presenter.startWxPay(payID, paySource)
        } else if (payment == "2") {
            //支付宝支付
            presenter.startAliPay(payID, paySource)
        }

    }

    /**
     * Any presenter failure hides the progress bar so the user can retry.
     */
    override fun requestFail(msg: String) {
        super.requestFail(msg)
        rechargeVipBinding.progressBar.visibility = View.GONE
        showToastMsg(msg)
    }

    /**
     * The server chooses the default payment method; any value other than "2" shows WeChat as
     * selected.
     */
    override fun onSuccessGetChargeRight(chargeRightVO: ChargeRightVO) {
        //设置支付默认方式
        payment = chargeRightVO.paySelectedType
        if (payment == "2") {
            rechargeVipBinding.imgWxSelet.setImageResource(R.mipmap.icon_uncheck)
            rechargeVipBinding.imgZfbSelet.setImageResource(R.mipmap.icon_selected)
        } else {
            rechargeVipBinding.imgZfbSelet.setImageResource(R.mipmap.icon_uncheck)
            rechargeVipBinding.imgWxSelet.setImageResource(R.mipmap.icon_selected)
        }
        //设置默认会员分类信息
        payID = chargeRightVO.street_pay_package[1].payId


        //如果是会员，则展示服务器返回的日期，否则展示本地次日截止日期
        countDownTime = if (isVipUser()) {
            // Index 1 is also used for payID and the price, so the response must hold at least two
            // packages or this throws IndexOutOfBoundsException.
            chargeRightVO.street_pay_package[1].countdownDate
        } else {
            // Throws if the helper returns null.
            Utils.getNextDayDeadline()!!
        }
        chargePackageAdapter.setNewInstance(chargeRightVO.street_pay_package)

        //设置特价
        rechargeVipBinding.tvPrice.text = String.format("特价优惠：%s", chargeRightVO.street_pay_package[1].payAmount)


        //设置特权信息
        streetRightAdapter.setNewInstance(chargeRightVO.street_right)

        //设置会员标图片
        GlideEngine.createGlideEngine().loadImage(
            applicationContext,
            chargeRightVO.share_vip, rechargeVipBinding.imgShareVip
        )


        //xx大特权
        rechargeVipBinding.tvLableRight.text = setSpannableBuilder(
            String.format("享%s大特权：", chargeRightVO.street_right.size),
            Color.parseColor("#333333"),
            Color.parseColor("#22A7E0"),
            0,
            1,
            2
        )

        //解析弹幕
        val data = chargeRightVO.pay_danmu.split('，')
        // The last split piece is dropped: "甲，乙，" splits to "甲", "乙", "" and only "甲" and "乙" are
        // appended after the initial empty entry.
        val data1 = data.subList(0, data.size - 1)
        for (i in data1.indices) {
            val message = data1[i]
            danmuString.add(message)
        }
        //轮播弹幕
        mHandler.post(mRandomDanmakuTask)
    }

    /**
     * Writes the VIP flag locally and broadcasts RECHARGE_ACTION so other observers can refresh
     * before this screen closes.
     */
    override fun onSuccessFinishPay(response: RemoteSyncResultVO) {
        //处理VIP成功
        MMKV.defaultMMKV().putBoolean("key_vip_user", true).commit()
        LiveEventBus.get(LiveEvent.RECHARGE_ACTION, LiveEvent::class.java).post(LiveEvent().apply {
            recharge_Action = LiveEvent.RECHARGE_ACTION
        })
        finish()
    }

    /**
     * Payment may already have succeeded here; only the backend report failed, and the screen
     * still closes.
     */
    override fun onFailFinishPay() {
        showToastMsg("支付上报失败，请提交反馈！")
        finish()
    }

    override fun onSuccessGetChargeType(response: ChargeTypeResponseVO) {
    }

    override fun onFailGetChargeRight() {
    }

    override fun onSuccessUpUserCancle(response: RemoteSyncResultVO) {
    }

    override fun onFailUpUserCanclePay() {
    }


    /**
     * 返回时弹出挽留弹窗
     */
    fun onBackEvent() {
        // The retention dialog appears only when vipBackType is not "0" and the user is not
        // already VIP.
        if (vipBackType == "0") {
            finish()
            return
        }
        if (isVipUser()) {
            finish()
            return
        }
        val rechargeBackTipsDialog = RechargeBackTipsDialog()
        rechargeBackTipsDialog.arguments = Bundle().apply { putString("time", countDownTime) }
        rechargeBackTipsDialog.setBackOpenVipListener(object : DialogBtnListener {
            override fun leftBtn() {
                // Retries with the payID and payment still selected on this screen.
                rechargeVip()
            }

            override fun rightBtn() {
                finish()
            }
        })
        rechargeBackTipsDialog.show(supportFragmentManager, "rechargeBackTipsDialog")
    }

    /**
     * VIP users leave through the default back handling; everyone else goes through the same rules
     * as the title bar.
     */
    override fun onBackPressed() {
        //判断是VIP用户直接退出
        if (isVipUser()) {
            super.onBackPressed()
            return
        }
        onBackEvent()
    }

    private fun launchAlipay(data: String) {
        // payV2 blocks while the Alipay flow runs, so it runs on a worker thread and posts results
        // back with runOnUiThread.
        Thread {
            try {
                // 调用支付接口，获取支付结果
                val alipay = PayTask(this)
                val result: Map<String, String> = alipay.payV2(data, false)
                // The map's toString gives text like "{resultStatus=9000, ...}", which
                // parseResultStatus reads.
                runOnUiThread { handleAlipayResult(result.toString()) }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    rechargeVipBinding.progressBar.visibility = View.GONE
                    showToastMsg("支付异常：" + e.message)
                }
            }
        }.start()
    }

    private fun handleAlipayResult(result: String) {
        rechargeVipBinding.progressBar.visibility = View.GONE
        //判断支付宝支付结果
        val paymentResult = parseResultStatus(result)
        // The status is compared as a string, so the -1 returned when nothing matches falls into
        // else.
        when (paymentResult.toString()) {
            "9000" -> {
                //上报后台处理
                upDataUserVipState()
                showToastMsg("支付成功")
            }
            "8000" -> showToastMsg("支付处理中")
            "6001" -> {
                showToastMsg("用户取消")
                // Same cancel report as the WeChat cancel event.
                presenter.upUserCanclePay(payID.toLong(), payment, paySource)
            }
            "4000" -> showToastMsg("支付失败")
            else -> showToastMsg("支付失败")
        }
    }

    private fun payByAli(payResponseVO: PayResponseVO) {
        val result = payResponseVO.payResult
        // An empty order string ends the attempt with the spinner hidden and no message.
        if (result.isEmpty()) {
            rechargeVipBinding.progressBar.visibility = View.GONE
            return
        }
        launchAlipay(payResponseVO.payResult)
    }

    private fun payByWX(payResponseVO: PayResponseVO) {
        // A null wxPay returns without starting WeChat.
        val wxPay: WXPayVO = payResponseVO.wxPay ?: return
        launchWXPay(
            this,
            wxPay.appid,
            wxPay.partnerid,
            wxPay.prepayid,
            wxPay.noncestr,
            wxPay.timestamp,
            wxPay.sign
        )
    }

    override fun callPayTool(response: PayResponseVO) {
        // The order id is kept for upDataUserVipState; the server's paymentType, not the local
        // payment field, picks the SDK, and anything other than "2" goes to WeChat.
        payOrderId = response.orderId.toString()
        when (response.paymentType) {
            "2" -> payByAli(response)
            else -> payByWX(response)
        }
    }

    /**
     * Built from the activity-scoped ChargeViewModel, so the presenter shares its data with this
     * screen.
     */
    override fun createPresenter(): RechargePresenter = RechargePresenter(chargeViewModel)

    /**
     * For "{resultStatus=6001, memo=}" this returns 6001; no match or a non-numeric group returns
     * -1.
     */
    fun parseResultStatus(data: String): Int {
        val pattern = Regex("resultStatus=(\\d+)")  // 定义正则表达式
        val matchResult = pattern.find(data)  // 在数据中查找匹配项

        // 提取 resultStatus 的值
        return matchResult?.groupValues?.get(1)?.toIntOrNull() ?: -1
    }
}
