/*
 * Shows overseas scenic items in a two-column grid that pages in groups of 10. Pull-to-refresh and
 * load-more send requests through the presenter, and its callbacks feed the adapter. The shared
 * `page` counter ties these together: refresh resets it to 1, load-more raises it, a failure
 * lowers it again, and a success either replaces the list (page 1) or appends to it. Item taps
 * send VIP users straight to VRPlayActivity. Other users get a tryout dialog when `canExperience`
 * holds, or are sent to RechargeVipActivity.
 */
package com.dorralin.streetview.activity.overseas.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorralin.streetview.R
import com.dorralin.streetview.isVipUser
import com.dorralin.streetview.activity.VRPlayActivity
import com.dorralin.streetview.activity.main.viewmodel.MainViewModel
import com.dorralin.streetview.activity.overseas.model.vo.OverseasListVo
import com.dorralin.streetview.activity.overseas.model.vo.OverseasVO
import com.dorralin.streetview.activity.overseas.presenter.OverseasPresenter
import com.dorralin.streetview.activity.overseas.widget.OverseasAdapter
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.base.BaseAppConfig
import com.dorralin.streetview.base.LiveDataMvpFragment
import com.dorralin.streetview.databinding.FragmentOverseasBinding
import com.dorralin.streetview.dialog.LoadMoreOpenVipDialog
import com.dorralin.streetview.dialog.TryoutDialog
import com.dorralin.streetview.util.DeviceUtils
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import config.ConfigStore

class OverseasFragment : LiveDataMvpFragment<OverseasView, OverseasPresenter>(), OverseasView {
    /**
     * The lazy cast expects the base class to have inflated `viewDataBinding` from
     * `fragment_overseas` before first access.
     */
    private val overseasBinding: FragmentOverseasBinding by lazy { viewDataBinding as FragmentOverseasBinding }
    private val mainViewModel: MainViewModel by viewModels { ViewModelFactory(this) }
    private val overseasAdapter = OverseasAdapter()

    /**
     * Page numbers start at 1, and `onSuccessOverseasList` reads this value to decide whether to
     * replace or append.
     */
    private var page = 1
    /**
     * Set once in `initExperienceInfo`, so later config changes are not picked up while the
     * fragment lives.
     */
    private var canExperience = false
    private var currentVersionName = ""
    private var deviceBrand = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_overseas
    }

    override fun initData() {
        super.initData()
        // Loads the first page of 10 items, with 0L as the first argument.
        presenter.getOverseasList(0L, page, 10)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Runs before the click listener exists, so `canExperience` is settled before any tap can
        // read it.
        initExperienceInfo()

        overseasBinding.overseasSmartrefreshLayout.setRefreshHeader(ClassicsHeader(context))
        overseasBinding.overseasSmartrefreshLayout.setRefreshFooter(ClassicsFooter(context))
        //禁止未填满时加载更多
        overseasBinding.overseasSmartrefreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        overseasBinding.recyclerViewOverseas.layoutManager = GridLayoutManager(activity, 2)
        overseasBinding.recyclerViewOverseas.adapter = overseasAdapter
        overseasAdapter.setOnItemClickListener { adapter, _, position ->
            if (isVipUser()) {
                // The cast expects every adapter item to be an OverseasVO.
                val overseasVO = adapter.data[position] as OverseasVO
                val vrLink = overseasVO.scenicUrl
                val vrTile = overseasVO.scenicName
                val vrScenicId = overseasVO.id
                val data = Bundle()
                data.putString("vr_link", vrLink)
                data.putString("vr_tile", vrTile)
                data.putLong("vr_scenic_id", vrScenicId)
                // Uses the same three bundle keys as `OverseasTryoutListener.leftBtn`, so both
                // paths open the player the same way.
                openActivity(VRPlayActivity::class.java, data)
            } else {
                if (canExperience) {
                    // 可试玩弹出一条消息
                    val tryoutDialog = TryoutDialog()
                    // The listener keeps the adapter and the tapped position, so its buttons can
                    // act on that item after the dialog returns.
                    tryoutDialog.setDialogBtnListener(
                        OverseasTryoutListener(adapter, position, this)
                    )
                    tryoutDialog.show(childFragmentManager, "tryoutDialog")
                } else {
                    val bundle = Bundle()
                    bundle.putString("pay_source", "海外景点")
                    openActivity(RechargeVipActivity::class.java, bundle)
                }
            }
        }
        overseasBinding.overseasSmartrefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Non-VIP users cannot page past the first page: `page` stays unchanged, the
                // spinner stops at once, and a VIP prompt is shown.
                if (isVipUser()) {
                    // The page is raised before the request, for example from 1 to 2;
                    // `onFailGetList` rolls it back if the request fails.
                    page++
                    presenter.getOverseasList(0L, page, 10)
                } else {
                    stopRefreshLoadMore()
                    LoadMoreOpenVipDialog().show(childFragmentManager, "loadMoreOpenVipDialog")
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the next success replace the list instead of appending to
                // it.
                page = 1
                presenter.getOverseasList(0L, page, 10)
            }
        })
    }

    /**
     * Returns true only if the brand is one of four exact strings, that brand's config flag equals
     * "1", and the app version equals `key_is_show_video_config`. For example, brand "VIVO" with
     * `key_is_show_vivo_exp` set to "1" and a matching version gives true, while a "SAMSUNG"
     * device always gives false.
     */
    private fun checkCanExperience(): Boolean {
        /*华为开关*/
        val showVREntranceOneFlag: Boolean = ConfigStore.getString("key_is_show_hw_exp") == "1"
        /*小米开关*/
        val showVREntranceTwoFlag: Boolean = ConfigStore.getString("key_is_show_xm_exp") == "1"
        /*VIVO开关*/
        val showVREntranceThreeFlag: Boolean = ConfigStore.getString("key_is_show_vivo_exp") == "1"
        /*OPPO开关*/
        val showVREntranceFourFlag = ConfigStore.getString("key_is_show_oppo") == "1"

        // The brand match is exact and case-sensitive; the "OTHER" fallback set in
        // `initExperienceInfo` lands in `else`.
        return when (deviceBrand) {
            "OPPO" -> {
                showVREntranceFourFlag && currentVersionName == ConfigStore.getString("key_is_show_video_config")
            }
            "VIVO" -> {
                showVREntranceThreeFlag && currentVersionName == ConfigStore.getString("key_is_show_video_config")
            }
            "HUAWEI" -> {
                showVREntranceOneFlag && currentVersionName == ConfigStore.getString("key_is_show_video_config")
            }
            "XIAOMI" -> {
                showVREntranceTwoFlag && currentVersionName == ConfigStore.getString("key_is_show_video_config")
            }
            else -> {
                false
            }
        }
    }

    private fun initExperienceInfo() {
        val versionName: String? = BaseAppConfig.getContext()
            .packageManager
            .getPackageInfo(BaseAppConfig.getContext().packageName, 0)
            .versionName
        currentVersionName = versionName ?: ""
        // A null brand becomes "OTHER", which makes `checkCanExperience` return false.
        deviceBrand = DeviceUtils.getPhoneBrand() ?: "OTHER"
        canExperience = checkCanExperience()
    }

    /**
     * Finishing both states ends whichever gesture is active, refresh or load-more.
     */
    private fun stopRefreshLoadMore() {
        overseasBinding.overseasSmartrefreshLayout.finishRefresh()
        overseasBinding.overseasSmartrefreshLayout.finishLoadMore()
    }

    override fun onFailGetList(okAction: () -> Unit) {
        stopRefreshLoadMore()
        // If load-more to page 3 fails, `page` returns to 2, so the next load-more asks for 3
        // again; page 1 never drops lower.
        if (page > 1) page--
        showToastMsg("请求错误，请重试。")
    }

    override fun onSuccessOverseasList(response: OverseasListVo) {
        stopRefreshLoadMore()
        // A null or empty result leaves the current list as it is.
        if (response.overseas_scenic.isNullOrEmpty()) return
        // Page 1 comes from an initial load or a refresh, so it replaces the list; later pages
        // append to it.
        if (page == 1) {
            overseasAdapter.setNewInstance(response.overseas_scenic)
        } else {
            overseasAdapter.addData(response.overseas_scenic)
        }
    }

    override fun createPresenter(): OverseasPresenter {
        // The presenter receives the MainViewModel created through ViewModelFactory for this
        // fragment.
        return OverseasPresenter(mainViewModel)
    }

}
