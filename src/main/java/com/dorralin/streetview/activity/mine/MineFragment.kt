/*
 * Builds the account page: initData sets up a four-column grid of user rights, fills the VIP area,
 * wires every row to a MineClickListener and asks the presenter for the user's rights. The
 * presenter answers through the AccountCancleView callbacks. fetchUserRigthsSucess stores the two
 * VIP flags in SpUtils and redraws the VIP views, which read those flags through isVipUser. Logout
 * and a successful account cancel both clear the login state and then post LOGINOUT_ACTION on
 * LiveEventBus. The VIP views are also redrawn each time the page is resumed or shown again, after
 * the first time.
 */
package com.dorralin.streetview.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.MainActivity
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.LinkUsActivity
import com.dorralin.streetview.activity.WebActivity
import com.dorralin.streetview.activity.collecte.view.CollecteActivity
import com.dorralin.streetview.activity.mine.model.AccountCancleResponseVO
import com.dorralin.streetview.activity.mine.model.AccountCancleViewModel
import com.dorralin.streetview.activity.mine.presenter.AccountCanclePresenter
import com.dorralin.streetview.activity.mine.view.AccountCancleView
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.base.LiveDataMvpFragment
import com.dorralin.streetview.databinding.FragmentMineBinding
import com.dorralin.streetview.dialog.BackOpenVipDialog
import com.dorralin.streetview.dialog.CommonDialogFragment
import com.dorralin.streetview.isLogin
import com.dorralin.streetview.isVipUser
import com.dorralin.streetview.logout
import com.dorralin.streetview.model.UserRightVO
import com.dorralin.streetview.model.WebForm
import com.dorralin.streetview.request.NetworkConfig
import com.dorralin.streetview.request.appVersionName
import com.dorralin.streetview.util.DensityUtils
import com.dorralin.streetview.util.SpUtils
import com.dorralin.streetview.version.VersionCheckUtil
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class MineFragment : LiveDataMvpFragment<AccountCancleView, AccountCanclePresenter>(),AccountCancleView{

    /* 布尔辅助*/
    private var isFirstResume = true
    /**
     * Each flag makes the first onResume or first onHiddenChanged(false) call do nothing but clear
     * the flag, so only later returns to the page redraw the VIP views.
     */
    private var isFirstShow = true

    /**
     * The cast throws if viewDataBinding is not a FragmentMineBinding, so it relies on getLayoutId
     * naming the matching layout.
     */
    private val mineBinding:FragmentMineBinding  by lazy {
        viewDataBinding as FragmentMineBinding
    }

    /* 与账户相关 注销，刷新*/
    private val accountCancleViewModel:AccountCancleViewModel by viewModels{ ViewModelFactory(this) }

    /* 用户权益列表*/
    private val userRightAdapter: MineUserRighstAdapter by lazy {
        // The adapter's item count also feeds the privilege count shown in the non-VIP label.
        MineUserRighstAdapter()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * 初始化
     */
    override fun initData() {
        super.initData()
        mineBinding.recyclerViewUserRight.layoutManager = GridLayoutManager(activity,4)
        mineBinding.recyclerViewUserRight.adapter = userRightAdapter
        // The adapter may still be empty here, so the label's count can read 0 until
        // fetchUserRigthsSucess fills the adapter and redraws.
        refreshVipViews()
        mineBinding.itemVersion.setEndContent(appVersionName ?: "1.0.0")
        mineBinding.itemVersion.showHint(VersionCheckUtil.hasNewVersion())

        // The number given to each listener picks the handler in MineClickListener.onClick, so a
        // row and its number must change together.
        mineBinding.itemLinkUs.setOnClickListener (MineClickListener(this,4))
        mineBinding.openVip.setOnClickListener (MineClickListener(this,5))
        mineBinding.itemUserAgreement.setOnClickListener (MineClickListener(this,6))
        mineBinding.itemPrivacyAgreement.setOnClickListener (MineClickListener(this,7))
        mineBinding.itemVersion.setOnClickListener (MineClickListener(this,8))
        mineBinding.itemCancelAccount.setOnClickListener (MineClickListener(this,9))
        mineBinding.itemLogout.setOnClickListener (MineClickListener(this,0))
        mineBinding.itemCollecte.setOnClickListener (MineClickListener(this,1))
        mineBinding.itemRefund.setOnClickListener (MineClickListener(this,2))
        mineBinding.itemSet.setOnClickListener (MineClickListener(this,3))
        // The refund row is shown only while the current time is before the hard-coded date; an
        // unparseable date hides it.
        if (belongCalendarBefore("2022-03-17")){
            mineBinding.itemRefund.visibility= View.VISIBLE
        }else {
            mineBinding.itemRefund.visibility= View.GONE
        }
        /* 获取用户权益*/
        presenter.fetchUserRight()
    }

    /**
     * Returns true when now is earlier than the start of the target day; returns false on the day
     * itself, afterwards, or when parsing fails.
     */
    private fun belongCalendarBefore(target: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        val dateBefore: Calendar = Calendar.getInstance()
        val dateAfter: Calendar = dateBefore.clone() as Calendar
        try {
            // SimpleDateFormat parses a bare date as midnight of that day in the default time
            // zone.
            dateAfter.time = sdf.parse(target)
        } catch (ex :ParseException) {
            ex.printStackTrace()
            return false;
        }
        return dateBefore.before(dateAfter)
    }

    override fun createPresenter(): AccountCanclePresenter {
        return AccountCanclePresenter(accountCancleViewModel)
    }


    /**
     * 刷新开通Vip view
     */
     private fun refreshVipViews() {
         // A missing account falls back to the empty default, which shows just "ID: ".
         mineBinding.userID.text = "ID: "+SpUtils.getString("key_user_account", "")
         mineBinding.appDesc.text = "足不出户，赏世界景点"
         // The non-VIP branch shows the privilege count from the adapter, built by
         // setSpannableBuilder. The VIP branch uses plain text.
         if (!isVipUser()) {
             mineBinding.openVip.text = getString(R.string.open_vip)
             mineBinding.imgVip.text = "解锁享受所有会员权益"

             /* tv_vip_lable*/
             mineBinding.tvVipLable.text=setSpannableBuilder(String.format("解锁享用%s大特权",userRightAdapter.data.size),Color.parseColor("#333333"), Color.parseColor("#22A7E0"),4,4,5)
         } else if (isVipUser()) {
             mineBinding.openVip.text = getString(R.string.vip_vip)
             mineBinding.imgVip.text = "恭喜您开通超级VIP，您已解锁所有会员权益！"
             mineBinding.tvVipLable.text="您已解锁景点所有会员权益"

         }
     }


    fun onCollecteClick(view: View) {
        // Collections, refund, account cancel and logout all stop with a toast when nobody is
        // logged in.
        if (!isLogin()) {
            showToastMsg("请先登录")
            return
        }
        openActivity(CollecteActivity::class.java)
    }

    fun onRefundClick(view: View) {
        if (!isLogin()) {
            showToastMsg("请先登录")
            return
        }
        // Refund needs both a login and VIP status, checked in that order.
        if (!isVipUser()){
            showToastMsg("你还未开通会员！")
            return
        }
        Thread.sleep(500)
        // The dialog receives the type "1" and the message text under the keys "type" and
        // "dialog_content".
        val type = "1"
        val bundle = Bundle()
        bundle.putString(
                "type",
                type
        )
        val content="你的退费申请我们已收到，我们将在3～5内审核通过后按照原支付路径返回！"
        bundle.putString(
                "dialog_content",
                content
        )
        // The dialog is shown only while the fragment is attached to an activity.
        activity?.let {it ->
            BackOpenVipDialog.showRefundDialog(
                    it.supportFragmentManager,
                    bundle)
        }
    }

    fun onSetClick(view: View) {
        openActivity(SetActivity::class.java)
    }

    fun onLinkUsClick(view: View) {
        openActivity(LinkUsActivity::class.java)
    }

    /**
     * 用户协议
     */
    fun onUserAgreementClickListener(view: View) {
        val webForm = WebForm()
        webForm.url = NetworkConfig.USER_AGREMENT
        webForm.title = "用户协议"
        openActivity(WebActivity::class.java,webForm)
    }

    fun onOpenVipClick(view: View) {

        if(isVipUser()){
            showToastMsg("您已开通VIP权益")
            return
        }
        // The recharge screen receives the entry point ("pay_source") and vip_type "0". VIP users
        // get a toast and never reach it.
        val bundle=Bundle()
        bundle.putString("pay_source","我的页面")
        bundle.putString("vip_type","0")
         openActivity(RechargeVipActivity::class.java,bundle)
    }


    fun onPrivacyAgreementClick(view: View) {
        val webForm = WebForm()
        webForm.url = NetworkConfig.PRIVATE_AGREMENT
        webForm.title = "隐私协议"
        openActivity(WebActivity::class.java,webForm)
    }

    fun onUserAgreementClick(view: View) {
        if (VersionCheckUtil.hasNewVersion()){
            //android 版本检测代码
            val activity = activity
            // The update check runs only when the host is MainActivity; with any other host the
            // click does nothing.
            if (activity is MainActivity) {
                activity.checkUpdateVersion()
            }
        } else {
            showToastMsg("您的APP已是最新版本。")
        }
    }

    fun onCancelAccountClick(view: View) {
        if (!isLogin()) {
            showToastMsg("请先登录")
            return
        }
        // Account cancel starts only after the user confirms, through cancelAccountAction.
        activity?.let {
            CommonDialogFragment.Builder(it.supportFragmentManager)
                    .confirmAction { cancelAccountAction() }
                    .title(it.getString(R.string.account_cancle_title))
                    .content(it.getString(R.string.account_cancle_contentr))
                    .build().show()

        }
    }

    fun cancelAccountAction(){
        val userAccount =  SpUtils.getString("key_user_account", "")
        // A null account skips the request. An empty string is still sent to the presenter.
        userAccount?.apply {
            presenter.accountCancle(this)
        }

    }

    fun onLogoutClick(view: View) {
        if (!isLogin()) {
            showToastMsg("请先登录")
            return
        }
        // State is cleared before LOGINOUT_ACTION is posted, so the login screen MainActivity opens
        // sees the logged-out user.
        logout()
        postLoginOut()
    }

    private fun postLoginOut() {
        // The event carries LOGINOUT_ACTION both as its bus key and in logoOut_Action.
        LiveEventBus.get(LiveEvent.LOGINOUT_ACTION, LiveEvent::class.java)
            .post(LiveEvent().apply { logoOut_Action = LiveEvent.LOGINOUT_ACTION })
    }

    /**
     * 沉浸式
     */
    override fun createStatusBarConfig(): ImmersionBar {
        // The !! throws if ImmersionBar.with returns null.
        return ImmersionBar.with(this)?.apply {
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_white)
            autoDarkModeEnable(true, 0.2f)
            statusBarDarkFont(true)
        }!!
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible triggers a redraw; hiding the page does nothing.
        if (!hidden) {
            if(isFirstShow){
                isFirstShow = false
            }else {
                refreshVipViews()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Later resumes redraw the VIP views, so a VIP purchase made on another screen shows on
        // return.
        if(isFirstResume){
            isFirstResume = false
        }else {
            refreshVipViews()
        }

    }




    /**
     * Show the server message first, then clear the login state and go to the login screen, like
     * onLogoutClick.
     */
    override fun cancaleSucess(accountCancleResponseVO: AccountCancleResponseVO) {
        showToastMsg(accountCancleResponseVO.msg)
        logout()
        postLoginOut()
    }

    override  fun cancaleFail() {

    }

    /***
     * 当前用户权益
     */
    override fun fetchUserRigthsSucess(userRightVO: UserRightVO) {
        // A value of "0" stores true. Any other value, including null, stores false. The same rule
        // applies to the vip field below.
        if(userRightVO.lvip=="0"){
            SpUtils.putBoolean("key_lvip_state",true)
        }else {
            SpUtils.putBoolean("key_lvip_state",false)
        }
        if (userRightVO.vip=="0"){
            SpUtils.putBoolean("key_vip_user",true)
        }else {
            SpUtils.putBoolean("key_vip_user",false)
        }
        // The adapter is filled before the redraw, so the label's count matches the new list.
        userRightAdapter.setNewInstance(userRightVO.user_right)
        refreshVipViews()
    }


    /**
     * @param text  TextView上显示的一段文字
     * @param firstColor,secondColor  第一段和第二段文字的颜色
     * @return SpannableStringBuilder  多段文字，多个颜色
     */
    fun setSpannableBuilder(
        text: String,
        firstColor: Int,
        secondColor: Int,
        firstEnd: Int,
        secondStart: Int,
        secondEnd: Int
    ): SpannableStringBuilder {
        // Example: with 8 rights the text is "解锁享用8大特权" and the call passes (4, 4, 5). Chars 0–3
        // get the first colour, and char 4, the "8", gets the second colour at 30dp.
        val builder = SpannableStringBuilder(text)
        val colorFirst = ForegroundColorSpan(firstColor)
        val colorSecond = ForegroundColorSpan(secondColor)
        // Span end indices are exclusive, so firstEnd = 4 covers chars 0 to 3.
        builder.setSpan(colorFirst, 0, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //设置第一段文字颜色
        builder.setSpan(
                    colorSecond,
                    secondStart,
                    secondEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                ) //设置第二部分文字颜色
        // Only the second range is enlarged; DensityUtils converts 30dp to pixels for
        // AbsoluteSizeSpan.
        builder.setSpan( AbsoluteSizeSpan(DensityUtils.dp2px(30f)),secondStart,secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }



}


/**
 * Sends one view's clicks to a single MineFragment handler, chosen by the number given at
 * construction.
 */
class MineClickListener : View.OnClickListener {
    private var clickId = -1
    private var fragment: MineFragment? = null

    constructor(fragment: MineFragment?, clickId: Int) {
        this.fragment = fragment
        this.clickId = clickId
    }

    override fun onClick(v: View) {
        // A null fragment or a number outside 0–9 makes the click do nothing.
        when (clickId) {
            0 -> fragment?.onLogoutClick(v)
            1 -> fragment?.onCollecteClick(v)
            2 -> fragment?.onRefundClick(v)
            3 -> fragment?.onSetClick(v)
            4 -> fragment?.onLinkUsClick(v)
            5 -> fragment?.onOpenVipClick(v)
            6 -> fragment?.onUserAgreementClickListener(v)
            7 -> fragment?.onPrivacyAgreementClick(v)
            8 -> fragment?.onUserAgreementClick(v)
            9 -> fragment?.onCancelAccountClick(v)
        }
    }

}
