/*
 * Shows one province's scenic spots in a two-column grid, loaded page by page through the
 * presenter and gated by VIP status. initView sets the trial flag and the pull-to-refresh
 * listeners. initData reads the province from the intent extras, requests page 1 and starts
 * listening on LiveEventBus. The presenter answers through onSuccessGetScenicList or
 * onFailGetList, which fill the adapter and keep the shared page counter correct. A tap on an item
 * opens the VR player, the trial dialog or the recharge screen, depending on isVipUser and
 * canExperience.
 */
package com.dorralin.streetview.activity.scenic.view

import config.ConfigStore
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.VRPlayActivity
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicVO
import com.dorralin.streetview.activity.scenic.presenter.ProvinceScenicListPresenter
import com.dorralin.streetview.activity.scenic.viewmodel.ScenicViewModel
import com.dorralin.streetview.activity.scenic.widget.ProvinceScenicListAdapter
import com.dorralin.streetview.base.BaseAppConfig
import com.dorralin.streetview.base.BaseMvpActivity
import com.dorralin.streetview.databinding.ActivityScenicListBinding
import com.dorralin.streetview.dialog.LoadMoreOpenVipDialog
import com.dorralin.streetview.dialog.TryoutDialog
import com.dorralin.streetview.isVipUser
import com.dorralin.streetview.livedata.ContextEventHelper
import com.dorralin.streetview.util.DeviceUtils
import com.dorralin.streetview.viewmodel.ViewModelFactory
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ProvinceScenicListActivity : BaseMvpActivity<ProvinceScenicListView, ProvinceScenicListPresenter>(), ProvinceScenicListView, ContextEventHelper {

    /**
     * Built through ViewModelFactory and handed to the presenter in createPresenter, so every list
     * request goes through this view model.
     */
    private val touristViewModel by viewModels<ScenicViewModel>(
        factoryProducer = { ViewModelFactory(this) }
    )
    private val scenicAdapter = ProvinceScenicListAdapter()

    /**
     * The cast assumes the base class inflated getLayoutId as ActivityScenicListBinding; any other
     * layout throws ClassCastException on first access.
     */
    private val scenicListBinding by lazy {
        baseViewDataBinding as ActivityScenicListBinding
    }

    private var provinceId: Long = 0L
    /**
     * One-based page counter. Load more increments it, refresh resets it to 1 and a failed request
     * steps it back.
     */
    private var page = 1
    /**
     * Each request asks for 6 scenic items.
     */
    private val pageSize = 6
    private var provinceName = ""

    private var currentVersionName = "" //当前版本名称
    private var deviceBrand = "" //设备品牌 XIAOMI OPPO VIVO HUAWEI
    /**
     * Set once in initExperienceInfo and read on every item click by a non-VIP user.
     */
    private var canExperience = false

    /**
     * Kept in a field so onDestroy can remove the same instance; observeForever is not tied to the
     * lifecycle.
     */
    private val liveEventObserver = Observer<LiveEvent> { onLiveEvent(it) }

    companion object {
        const val PROVINCE_ID = "province_id"
        const val PROVINCE_NAME = "province_name"
    }


    /**
     * 判断当前品牌与版本是否允许非会员试看景点
     */
    private fun checkCanExperience(): Boolean {
        // Each brand switch is on only when its config value is exactly "1"; any other value
        // leaves it off.
        val isShowHwExp = (ConfigStore.getString("key_is_show_hw_exp") == "1")
        val isShowXmExp = (ConfigStore.getString("key_is_show_xm_exp") == "1")
        val isShowVivo = (ConfigStore.getString("key_is_show_vivo_exp") == "1")
        val isShowOppo = (ConfigStore.getString("key_is_show_oppo") == "1")
        // Brand matching is exact and case-sensitive, and the app version must equal
        // key_is_show_video_config. For example, XIAOMI with the switch "1", version "2.3.0" and
        // config "2.3.0" gives true, while version "2.3.1" gives false.
        return when (deviceBrand) {
            "XIAOMI" -> isShowXmExp && currentVersionName == ConfigStore.getString(
                "key_is_show_video_config"
            )
            "OPPO" -> isShowOppo && currentVersionName == ConfigStore.getString(
                "key_is_show_video_config"
            )
            "VIVO" -> isShowVivo && currentVersionName == ConfigStore.getString(
                "key_is_show_video_config"
            )
            "HUAWEI" -> isShowHwExp && currentVersionName == ConfigStore.getString(
                "key_is_show_video_config"
            )
            else -> false // 除了以上四种品牌外，其他品牌不支持体验
        }
    }

    /**
     * LiveEventBus
     */
    private fun onLiveEvent(liveEvent: LiveEvent) {
        val liveEventData = liveEvent.live_Event_data
        val liveEventAction = liveEvent.live_Event
        // Events without live_Action are ignored. Items are matched by comparing their id with
        // live_Event_data parsed by toLong, which throws on non-numeric data.
        if (liveEvent.live_Action != null) {
            val data = scenicAdapter.data
            for (provinceScenicVO: ProvinceScenicVO in data) {
                if (if (liveEventData == null) false else provinceScenicVO.id == liveEventData.toLong()) {
                    // The collect action must be equal to SCENIC_COLLECTE, while cancel and like
                    // only need to contain their constants, checked in this order.
                    if (liveEventAction == LiveEvent.SCENIC_COLLECTE) {
                        provinceScenicVO.is_collecte = "1"
                    } else if (liveEventAction.contains(LiveEvent.SCENIC_COLLECTE_CANCLE)) {
                        provinceScenicVO.is_collecte = "0"
                    } else if (liveEventAction.contains(LiveEvent.SCENIC_LIKE)) {
                        provinceScenicVO.is_like = "1"
                        // The count changes only locally, so a like event turns 41 into 42, and
                        // each repeated event adds one more.
                        provinceScenicVO.scenicLikeNum = provinceScenicVO.scenicLikeNum + 1
                    }
                }
            }
            // Redraws the whole list once after the loop, even when no item matched.
            scenicAdapter.notifyDataSetChanged()
        }
    }

    // 查询当前版本名称、品牌
    private fun initExperienceInfo() {
        // A null versionName becomes "".
        currentVersionName =
            BaseAppConfig.getContext().packageManager.getPackageInfo(BaseAppConfig.getContext().packageName, 0).versionName ?: ""
        // A null brand becomes "OTHER", which checkCanExperience treats as not allowed.
        deviceBrand = DeviceUtils.getPhoneBrand() ?: "OTHER"
        canExperience = checkCanExperience()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_scenic_list

    /**
     * 跳转开通vip页面
     */
    public fun gotoRecharge() {
        // pay_source tags the recharge screen with the page the user came from.
        val bundleRecharge = Bundle()
        bundleRecharge.putString("pay_source", "省份景点")
        openActivity(RechargeVipActivity::class.java, bundleRecharge)
    }

    override fun createPresenter(): ProvinceScenicListPresenter {
        return ProvinceScenicListPresenter(touristViewModel)
    }

    override fun initData() {

        if (intent != null && intent.extras != null) {
            // Bundle.getLong returns 0 when the key is missing, so the request would then use
            // province id 0.
            provinceId = intent.extras!!.getLong(PROVINCE_ID)
            provinceName = if (intent != null && intent.extras != null) {
                intent.extras!!.getString(PROVINCE_NAME)?:""
            } else {
                ""
            }
            scenicListBinding.header.setTitle(provinceName)
            presenter.getProvinceScenicList(page, pageSize, provinceId)

                // Registered only when extras exist, but onDestroy removes the observer either
                // way.
                LiveEventBus.get(LiveEvent.LIVE_ACTION, LiveEvent::class.java).observeForever(liveEventObserver)
        }
    }

    override fun onDestroy() {
        // Removed before super so no event reaches the adapter after destruction.
        LiveEventBus.get(LiveEvent.LIVE_ACTION, LiveEvent::class.java).removeObserver(liveEventObserver)
        super.onDestroy()
    }

    public fun initRewardVideoAd(provinceScenicVO: ProvinceScenicVO) {
    }

    override fun initView() {
        // Must run before the click listener is set, so canExperience is already decided when the
        // first click arrives.
        initExperienceInfo()
        scenicListBinding.refreshLayout.setRefreshHeader(ClassicsHeader(applicationContext))
        scenicListBinding.refreshLayout.setRefreshFooter(ClassicsFooter(applicationContext))
        // Load more stays off while the items do not fill the screen.
        scenicListBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        scenicListBinding.touristList.layoutManager = GridLayoutManager(this, 2)

        scenicAdapter.setOnItemClickListener { adapter, _, position ->
            val provinceScenicVO = adapter.data[position] as ProvinceScenicVO
            if (isVipUser()) {
                openShowScenic(provinceScenicVO)
            } else {
                // 判断是否通过审核
                if (canExperience) {
                    showTryoutDialog(provinceScenicVO)
                } else {
                    gotoRecharge()
                }
            }
        }
        scenicListBinding.touristList.adapter = scenicAdapter

        scenicListBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Non-VIP users never get a next page. The spinner stops, page stays unchanged and
                // the upsell dialog shows instead.
                if (!isVipUser()) {
                    stopRefreshLoadMore()
                    val loadMoreOpenVipDialog = LoadMoreOpenVipDialog()
                    loadMoreOpenVipDialog.show(supportFragmentManager, "loadMoreOpenVipDialog")
                } else {
                    // Incremented before the request; onFailGetList undoes the increment if the
                    // request fails.
                    page++
                    presenter.getProvinceScenicList(page, pageSize, provinceId)
                }
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // A refresh restarts at page 1, so a successful response replaces the list instead
                // of appending to it.
                page = 1
                presenter.getProvinceScenicList(page, pageSize, provinceId)
            }
        })
    }

    private fun showTryoutDialog(provinceScenicVO: ProvinceScenicVO) {
        val tryoutDialog = TryoutDialog()
        tryoutDialog.setDialogBtnListener(object : DialogBtnListener {
            // This path tags the recharge screen with a different pay_source than gotoRecharge.
            override fun rightBtn() {
                //跳转开通vip页面
                val bundleRecharge = Bundle()
                bundleRecharge.putString("pay_source", "首页热门")
                openActivity(RechargeVipActivity::class.java, bundleRecharge)
            }

            override fun leftBtn() {
                // Trial path: opens the scenic spot without a VIP check.
                openShowScenic(provinceScenicVO)
            }
        })
        tryoutDialog.show(supportFragmentManager, "tryoutDialog")
    }

    override fun onSuccessGetScenicList(response: ProvinceScenicListVO) {
        // A null or empty page leaves the list and the page counter untouched, so a refresh that
        // returns nothing keeps the old items. The spinners still stop.
        if (response.provinceScenic != null && !response.provinceScenic.isEmpty()) {
            // Page 1 replaces the list and later pages append to it. For example, page 3 with
            // pageSize 6 appends the 13th to 18th items.
            if (page == 1) {
                scenicAdapter.setList(response.provinceScenic)
            } else {
                scenicAdapter.addData(response.provinceScenic)
            }
        }
        stopRefreshLoadMore()
    }

    override fun onFailGetList(okAction: () -> Unit) {
        showToastMsg("请求错误，请重试。")
        // Stepping back lets the next load more retry the same page: a failed page 3 returns the
        // counter to 2, and the next load more asks for page 3 again. Page 1 stays at 1.
        if (page > 1) page--
        stopRefreshLoadMore()
    }

    private fun stopRefreshLoadMore() {
        // Both are finished because the method does not know whether a refresh or a load more
        // started the request.
        scenicListBinding.refreshLayout.finishRefresh()
        scenicListBinding.refreshLayout.finishLoadMore()
    }

    /**
     * 打开全景视图
     * @param provinceScenicVO
     */
    public fun openShowScenic(provinceScenicVO: ProvinceScenicVO) {
        // Copies the item's fields into extras for VRPlayActivity. Null collect and like flags are
        // sent as "", and the "体验" flag is always true.
        val vrLink = provinceScenicVO.scenicUrl
        val vrTile = provinceScenicVO.scenicName
        val vrScenicId = provinceScenicVO.id
        val scenicLikeNum = provinceScenicVO.scenicLikeNum
        val isCollecte = provinceScenicVO.is_collecte
        val isLike = provinceScenicVO.is_like
        val bundle = Bundle()
        bundle.putString("vr_link", vrLink)
        bundle.putString("vr_tile", vrTile)
        bundle.putLong("vr_scenic_id", vrScenicId)
        bundle.putLong("scenicLikeNum", scenicLikeNum)
        bundle.putString("is_collecte", if (isCollecte != null) isCollecte else "")
        bundle.putString("is_like", if (isLike != null) isLike else "")
        bundle.putBoolean("体验", true)
        openActivity(VRPlayActivity::class.java, bundle)
    }
}
