/*
 * Drives the domestic home tab. It sends the hot scenic, historic site and province requests
 * through DomesticPresenter and receives their results in the DomesticView callbacks, which fill
 * four lists, two banners and a notice slider. Province results are paged with pageIndex and
 * loadingMore: the refresh and load-more handlers set them before each request, and the success or
 * error callbacks settle them afterwards. Notice pages are requested through sliderPage for
 * non-VIP users only, and resumed keeps those requests from starting while the fragment is paused.
 * Item taps open other screens either directly or through a VIP dialog whose listener calls back
 * into this fragment.
 */
package com.dorralin.streetview.main.domestic.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.library.livedata.LiveDataMvpFragment
import com.app.library.network.interceptor.channel
import com.app.library.util.AppSettingUtil
import com.dorralin.streetview.R
import com.dorralin.streetview.consts.isVipUser
import com.dorralin.streetview.databinding.FragmentDomesticBinding
import com.dorralin.streetview.main.domestic.model.vo.HotScenicListVO
import com.dorralin.streetview.main.domestic.model.vo.ProvinceItemVO
import com.dorralin.streetview.main.domestic.model.vo.ProvinceListVO
import com.dorralin.streetview.main.domestic.presenter.DomesticPresenter
import com.dorralin.streetview.main.domestic.widget.HistoricAdapter
import com.dorralin.streetview.main.domestic.widget.HotScenicAdapter
import com.dorralin.streetview.main.domestic.widget.ProvinceListAdapter
import com.dorralin.streetview.main.domestic.widget.ScenicListAdapter
import com.dorralin.streetview.main.main.model.SliderDataListVO
import com.dorralin.streetview.main.viewmodel.MainViewModel
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.scenic.model.ProvinceScenicVO
import com.dorralin.streetview.scenic.view.ProvinceScenicListActivity
import com.dorralin.streetview.scenic.view.SceneryHomeActivity
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.dorralin.streetview.vrplay.view.VRPlayActivity
import com.dorralin.streetview.widget.banner.HomeOperateBannerAdapter
import com.dorralin.streetview.widget.banner.HotSenicBannerAdapter
import com.dorralin.streetview.widget.slider.SliderViewListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.indicator.CircleIndicator
import unnamed.MMkvUtils

class DomesticFragment : LiveDataMvpFragment(), DomesticView {

    /**
     * Casts the base class binding to this layout's binding type on first access and reuses it
     * afterwards.
     */
    val fragmentDomesticBinding by lazy {
        super.binding as FragmentDomesticBinding
    }

    /**
     * Built through ViewModelFactory and handed to DomesticPresenter in createPresenter.
     */
    private val mainViewModel by viewModels<MainViewModel> {
        ViewModelFactory(this)
    }

    /**
     * One-based page of the province list last requested. Load-more raises it before the request,
     * and a failure or an empty page lowers it again.
     */
    private var pageIndex = 1
    private val provinceAdapter = ProvinceListAdapter()
    private val hotScenicAdapter = HotScenicAdapter()
    private val historicAdapter = HistoricAdapter()
    private val scenicListAdapter = ScenicListAdapter()
    /**
     * One-based page of home notices. onSliderEnd moves it forward, and an empty notice result
     * resets it to 1.
     */
    private var sliderPage = 1
    /**
     * False between onPause and onResume; notice requests check it before they are sent.
     */
    private var resumed = true
    /**
     * True only while a load-more request is pending, so onComplete knows whether to roll
     * pageIndex back.
     */
    private var loadingMore = false

    override fun onSuccessFetchHistoricalSite(response: ProvinceScenicListVO) {
        // The cast gives a mutable list so a blank item can be added; the response's own list
        // object is changed, not a copy.
        val list = response.provinceScenic as java.util.ArrayList<ProvinceScenicVO>
        // Blank item appended after the last historic site
        list.add(ProvinceScenicVO(0L, 0L, "", "", "", "", 0L, 0L, 0, "", 0, "", "", ""))
        historicAdapter.v(list)
        fragmentDomesticBinding.rvHistoric.run {
            scrollToPosition(0)
            // The click looks up the tapped item in the adapter's data and wraps it in a dialog
            // listener whose buttons lead back into this fragment or to the recharge screen.
            historicAdapter.setOnItemClickListener { adapter, _, position ->
                showVipDialog(
                    HistoricalSiteDialogListener(
                        this@DomesticFragment,
                        adapter.data[position] as ProvinceScenicVO
                    )
                )
            }
        }
    }

    /**
     * Requests the hot scenic data, the first eight historic sites and page pageIndex of the
     * province list at eight per page; each answer arrives in its own callback.
     */
    override fun loadData() {
        (presenter as DomesticPresenter).loadHotScenicList()
        (presenter as DomesticPresenter).getHistoricalSite(1, 8)
        (presenter as DomesticPresenter).loadProvinceList(pageIndex, 8)
    }

    override fun onComplete(function: () -> Unit) {
        showToast2("请求错误，请重试。")
        // Only a failed load-more steps the page back. With pageIndex at 2, load-more sets it to
        // 3, a failure returns it to 2, and the next load-more asks for page 3 again.
        if (loadingMore) {
            loadingMore = false
            pageIndex--
        }
        fragmentDomesticBinding.refreshLayout.k()
        fragmentDomesticBinding.refreshLayout.i()
    }

    override fun showProvinces(response: ProvinceListVO) {
        // The have_experience value is saved on every response, before the list is checked.
        MMkvUtils.putValue("have_experience", response.have_experience)
        if (!response.province.isNullOrEmpty()) {
            if (pageIndex == 1) {
                provinceAdapter.v(response.province)
            } else {
                provinceAdapter.d(response.province)
            }
        } else if (pageIndex > 1) {
            pageIndex--
        }
        // Cleared on success whether or not items came back.
        loadingMore = false

        fragmentDomesticBinding.refreshLayout.k()
        fragmentDomesticBinding.refreshLayout.i()
    }

    override fun createPresenter() = DomesticPresenter(mainViewModel)

    override fun initView(savedInstanceState: Bundle?) {
        fragmentDomesticBinding.run {
            // Scenic list items are laid out two per row.
            rvScenicList.layoutManager = GridLayoutManager(activity, 2)
            rvScenicList.adapter = scenicListAdapter
            // Each scenic list item opens the scenery screen of its type.
            scenicListAdapter.setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                bundle.putString("scenic_type", scenicListAdapter.getItem(position).scenic_type)
                openActivityWithBundle(SceneryHomeActivity::class.java, bundle)
            }

            refreshLayout.setRefreshHeader(ClassicsHeader(context))
            refreshLayout.setRefreshFooter(ClassicsFooter(context))
            refreshLayout.s(false)
            // The experience entry is shown only when enabled for the current channel on version code 15
            if (channel == "HUAWEI" && MMkvUtils.getString("key_is_show_hw_exp")
                    .equals("1", ignoreCase = false) && AppSettingUtil.getVersionCode(requireActivity()) == 15
            ) {
                ivExperience.visibility = View.VISIBLE
            } else if (channel == "XIAOMI" && MMkvUtils.getString("key_is_show_xm_exp")
                    .equals("1", ignoreCase = false) && AppSettingUtil.getVersionCode(requireActivity()) == 15
            ) {
                ivExperience.visibility = View.VISIBLE
            } else if (channel == "VIVO" && MMkvUtils.getString("key_is_show_vivo_exp")
                    .equals("1", ignoreCase = false) && AppSettingUtil.getVersionCode(requireActivity()) == 15
            ) {
                ivExperience.visibility = View.VISIBLE
            } else if (channel == "OPPO" && MMkvUtils.getString("key_is_show_oppo")
                    .equals("1", ignoreCase = false) && AppSettingUtil.getVersionCode(requireActivity()) == 15
            ) {
                ivExperience.visibility = View.VISIBLE
            }
            // When none of the four channel checks matches, ivExperience keeps its layout
            // visibility; its click listener is attached either way.
            ivExperience.setOnClickListener { openActivity(VRExperience2Activity::class.java) }
            rvHotScenic.layoutManager = GridLayoutManager(requireContext(), 2)

            // The dialog listener gets the adapter and position rather than the item, so the item
            // is read only when its left button is pressed.
            hotScenicAdapter.setOnItemClickListener { adapter, _, position ->
                showVipDialog(HotScenicAdapterDialogListener(adapter, position, this@DomesticFragment))
            }
            rvHotScenic.adapter = hotScenicAdapter
            // Provinces use a two-column vertical staggered grid.
            rvProvince.layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            // Only ProvinceItemVO items open the province screen; any other item type is
            // ignored.
            provinceAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position]
                if (item is ProvinceItemVO) {
                    val bundle = Bundle()
                    bundle.putLong("province_id", item.provinceId)
                    bundle.putString("province_name", item.provinceName)
                    openActivityWithBundle(ProvinceScenicListActivity::class.java, bundle)
                }
            }

            rvProvince.adapter = provinceAdapter

            // Historic sites scroll in a single horizontal row.
            val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rvHistoric.layoutManager = manager
            rvHistoric.adapter = historicAdapter


            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh restarts from page 1 and clears loadingMore, so a failed refresh
                    // does not lower pageIndex.
                    pageIndex = 1
                    loadingMore = false
                    (presenter as DomesticPresenter).loadProvinceList(
                        pageIndex,
                        8
                    )
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageIndex is raised before the request and loadingMore is set, so onComplete
                    // or an empty result can undo the increment.
                    pageIndex++
                    loadingMore = true
                    (presenter as DomesticPresenter).loadProvinceList(
                        pageIndex,
                        8
                    )
                }
            })

            sliderView.setSliderViewListener(object : SliderViewListener {
                override fun onSliderEnd() {
                    // For VIP users, reaching the slider end hides the notice views instead of
                    // loading more. For others, the next page of four notices is requested.
                    // Because the increment sits inside the resumed check, a slider end while
                    // paused leaves sliderPage unchanged; from page 1, a resumed slider end
                    // requests page 2.
                    if (isVipUser().not()) {
                        // resumed is cleared in onPause and set again in onResume, so no notice
                        // pages are requested from here while paused.
                        if (resumed)
                            (presenter as DomesticPresenter).loadHomeNotice(
                                ++sliderPage,
                                4
                            )
                    } else {
                        ivNotice.visibility = View.GONE
                        sliderView.visibility = View.GONE
                    }
                }

            })

            // Non-VIP users get the first notice page requested and the slider and notice icon
            // shown here. For VIP users, both views keep their layout visibility until showSliders
            // or onSliderEnd hides them.
            if (isVipUser().not()) {
                (presenter as DomesticPresenter).loadHomeNotice(sliderPage, 4)
                sliderView.visibility = View.VISIBLE
                ivNotice.visibility = View.VISIBLE
            }

            ivNotice.setOnClickListener {
                openActivity(HomeNoticeActivity::class.java)
            }
            ivEvent.setOnClickListener {
                openActivity(EventActivity::class.java)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_domestic

    /**
     * Sends the scenic's VR link, name, id and like count to VRPlayActivity, with null collect and
     * like flags turned into empty strings and a true boolean under the key 体验.
     */
    fun openVrPlay(provinceScenicVO: ProvinceScenicVO) {
        with(provinceScenicVO) {
            val bundle = Bundle()
            bundle.putString("vr_link", scenicUrl)
            bundle.putString("vr_tile", scenicName)
            bundle.putLong("vr_scenic_id", id)
            bundle.putLong("scenicLikeNum", scenicLikeNum)
            bundle.putString("is_collecte", is_collecte.orEmpty())
            bundle.putString("is_like", is_like.orEmpty())
            bundle.putBoolean("体验", true)
            openActivityWithBundle(VRPlayActivity::class.java, bundle)
        }
    }

    /**
     * The same hot_scenic list fills both the grid adapter and the hot scenic banner. A banner tap
     * passes the tapped data item to HotScenicDialogListener, which casts it to HotScenicVO.
     */
    override fun onSuccessGetHotScenicList(response: HotScenicListVO) {
        hotScenicAdapter.v(response.hot_scenic)
        fragmentDomesticBinding.bannerHotScenic.run {
            setAdapter(HotSenicBannerAdapter(response.hot_scenic))
                .addBannerLifecycleObserver(this@DomesticFragment)
                .setIntercept(false)
                .setBannerRound(10f)
                .setIndicator(CircleIndicator(activity))
                .setOnBannerListener { data, _ ->
                    showVipDialog(HotScenicDialogListener(data, this@DomesticFragment))
                }
        }
        // The operate banner gets the same styling, but its click handler does nothing.
        fragmentDomesticBinding.bannerOperate.run {
            setAdapter(HomeOperateBannerAdapter(response.banner))
                .addBannerLifecycleObserver(this@DomesticFragment)
                .setIntercept(false)
                .setBannerRound(10f)
                .setIndicator(CircleIndicator(activity))
                .setOnBannerListener { _, _ ->
                }
        }
        scenicListAdapter.w(response.scenic_list)
    }

    override fun showSliders(response: SliderDataListVO) {
        // A value of "0" stores true for both the lvip and the vip flag, and any other value
        // stores false. Both are written before the isVipUser check below.
        val isLvip = response.lvip == "0"
        if (isLvip) {
            MMkvUtils.putBoolean("key_lvip_state", true)
        } else {
            MMkvUtils.putBoolean("key_lvip_state", false)
        }
        if (response.vip == "0") {
            MMkvUtils.putBoolean("key_vip_user", true)
        } else {
            MMkvUtils.putBoolean("key_vip_user", false)
        }

        // VIP users get the notice views hidden, and the notice data is ignored.
        if (isVipUser()) {
            fragmentDomesticBinding.ivNotice.visibility = View.GONE
            fragmentDomesticBinding.sliderView.visibility = View.GONE
            return
        }

        if (!response.homenotice.isNullOrEmpty()) {
            fragmentDomesticBinding.sliderView.setSliderData(response.homenotice)
        } else {
            // An empty or null notice list restarts paging from page 1, but only while not
            // paused.
            if (resumed && isVipUser().not()) {
                // Resetting to page 1 makes the notices cycle: if page 5 comes back empty, page 1
                // is requested next and the slider starts over.
                sliderPage = 1
                (presenter as DomesticPresenter).loadHomeNotice(sliderPage, 4)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Blocks notice requests from onSliderEnd and showSliders until onResume sets it again.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }
}
