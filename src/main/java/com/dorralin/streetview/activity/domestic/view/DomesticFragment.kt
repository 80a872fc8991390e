/*
 * Shows the domestic home screen: a hot-scenic grid and banner, an operations banner, a sideways
 * recommend strip built from the hot list, a historic-sites strip, a paged province list, a
 * scenic-type grid, and a notice slider for non-VIP users. initView wires layouts and click
 * listeners, initData fires three presenter requests, and the presenter answers through the
 * onSuccess and onFail callbacks, which fill the adapters. Most item clicks check VIP status. VIP
 * users go straight to the VR player; others see a trial dialog or the recharge screen, depending
 * on the have_experience value in MMKV that onSuccessGetProvinceList writes.
 */
package com.dorralin.streetview.activity.domestic.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.VRPlayActivity
import com.dorralin.streetview.activity.domestic.model.vo.HomeBanner
import com.dorralin.streetview.activity.domestic.model.vo.HotScenicListVO
import com.dorralin.streetview.activity.domestic.model.vo.HotScenicVO
import com.dorralin.streetview.activity.domestic.model.vo.ProvinceItemVO
import com.dorralin.streetview.activity.domestic.model.vo.ProvinceListVO
import com.dorralin.streetview.activity.domestic.model.vo.RecommendVO
import com.dorralin.streetview.activity.domestic.model.vo.ScenicDataListVO
import com.dorralin.streetview.activity.domestic.presenter.DomesticPresenter
import com.dorralin.streetview.activity.domestic.widget.HistoricAdapter
import com.dorralin.streetview.activity.domestic.widget.HotScenicAdapter
import com.dorralin.streetview.activity.domestic.widget.ProvinceListAdapter
import com.dorralin.streetview.activity.domestic.widget.RecommendAdapter
import com.dorralin.streetview.activity.domestic.widget.ScenicListAdapter
import com.dorralin.streetview.activity.historic.HistoricActivity
import com.dorralin.streetview.activity.main.viewmodel.MainViewModel
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicVO
import com.dorralin.streetview.activity.scenic.view.ProvinceScenicListActivity
import com.dorralin.streetview.activity.scenic.view.SceneryHomeActivity
import com.dorralin.streetview.activity.vrplay.ExpeVRPlayActivity
import com.dorralin.streetview.base.LiveDataMvpFragment
import com.dorralin.streetview.databinding.FragmentDomesticBinding
import com.dorralin.streetview.dialog.TryoutDialog
import com.dorralin.streetview.isLVipUser
import com.dorralin.streetview.isVipUser
import com.dorralin.streetview.model.SliderDataListVO
import com.dorralin.streetview.request.deviceBrand
import com.dorralin.streetview.util.AppSettingUtil
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.dorralin.streetview.widget.HomeOperateBannerAdapter
import com.dorralin.streetview.widget.HotSenicBannerAdapter
import com.dorralin.streetview.widget.slider.SliderViewListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Acts as both the fragment and its own DomesticView, so the presenter built in createPresenter
 * reports results back by calling the override methods below.
 */
class DomesticFragment : LiveDataMvpFragment<DomesticView, DomesticPresenter>(), DomesticView {
    /**
     * lazy performs the cast of the base class's viewDataBinding once, on first use, and returns
     * the cached result after that.
     */
    private val fragmentDomesticBinding: FragmentDomesticBinding by lazy { viewDataBinding as FragmentDomesticBinding }

    /**
     * Scoped to this fragment through ViewModelFactory; it is read only in createPresenter, which
     * hands it to DomesticPresenter.
     */
    private val mainViewModel: MainViewModel by viewModels { ViewModelFactory(this) }
    /**
     * Page number for the province list, which is requested 20 items at a time. onRefresh resets
     * it to 1, onLoadMore adds 1, and onFailGetList steps it back when a load-more fails.
     */
    private var page = 1
    /**
     * The adapters are created with the fragment instance and are attached to their lists in
     * initView; the success callbacks fill them.
     */
    private val provinceAdapter = ProvinceListAdapter()
    private val hotScenicAdapter = HotScenicAdapter()
    private val historicAdapter = HistoricAdapter()
    private val recommendAdapter = RecommendAdapter()
    private val scenicListAdapter = ScenicListAdapter()
    /**
     * Page number for home notices, which are requested 4 at a time. pollComplete and onResume
     * pre-increment it, and an empty notice response resets it to 1.
     */
    private var notice_page = 1
    /**
     * Notice polling continues only while this is true; onPause clears it and onResume sets it.
     */
    private var isInForeground = true
    /**
     * Set when a round of notices ends while paused, so onResume asks for the next page.
     */
    private var noticeMissed = false

    /**
     * Keeps the sideways recommend list from losing its drag to the parent layout. On down and
     * move it asks the parent not to intercept, and on up or cancel it lets the parent intercept
     * again. It always returns false, so the RecyclerView still handles the event itself.
     */
    private fun onRecommendTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
                false
            }
            else -> false
        }
    }

    /**
     * Bound to the tvExper entry, which initView makes visible only under its brand and version
     * checks.
     */
    private fun onExperienceClick(view: View) {
        openActivity(ExpeVRPlayActivity::class.java)
    }

    /**
     * Hot-grid click. Non-VIP users whose have_experience value contains "1" get a TryoutDialog:
     * its left button opens the VR player for the tapped item, and its right button opens
     * recharge. Other non-VIP users go straight to recharge. VIP users open the player directly;
     * on this VIP path the 体验 flag is also added, which onHotScenicDataClick does not do.
     */
    private fun onHotScenicItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The value is written by onSuccessGetProvinceList, so until the first province response
        // arrives it holds whatever MMKV already had stored, or is empty.
        val string = MMKV.defaultMMKV().getString("have_experience", "") ?: ""
        if (!isVipUser()) {
            if (!TextUtils.isEmpty(string) && string.contains("1")) {
                val dialog = TryoutDialog()
                dialog.setDialogBtnListener(object : DialogBtnListener {
                    override fun leftBtn() {
                        // The item is looked up by position when the button is pressed, from the
                        // adapter captured with the click.
                        val hotScenicVO = adapter.data[position] as HotScenicVO
                        val vr_url = hotScenicVO.regionVrUrl
                        val vr_title = hotScenicVO.regionName
                        val vr_id = hotScenicVO.id
                        val bundle = Bundle()
                        // The player takes the URL under vr_link, the name under vr_tile and the
                        // id under vr_scenic_id; every VR launch in this class uses these three
                        // keys.
                        bundle.putString("vr_link", vr_url)
                        bundle.putString("vr_tile", vr_title)
                        bundle.putLong("vr_scenic_id", vr_id)
                        openActivity(VRPlayActivity::class.java, bundle)
                    }

                    override fun rightBtn() {
                        val bundle = Bundle()
                        // pay_source tags the entry point that led to the recharge screen.
                        bundle.putString("pay_source", "首页热门")
                        openActivity(RechargeVipActivity::class.java, bundle)
                    }
                })
                dialog.show(childFragmentManager, "tryoutDialog")
            } else {
                val bundle = Bundle()
                bundle.putString("pay_source", "首页热门")
                openActivity(RechargeVipActivity::class.java, bundle)
            }
        } else {
            val hotScenicVO = adapter.data[position] as HotScenicVO
            val vr_url = hotScenicVO.regionVrUrl
            val vr_title = hotScenicVO.regionName
            val vr_id = hotScenicVO.id
            val bundle = Bundle()
            bundle.putString("vr_link", vr_url)
            bundle.putString("vr_tile", vr_title)
            bundle.putLong("vr_scenic_id", vr_id)
            bundle.putBoolean("体验", true)
            openActivity(VRPlayActivity::class.java, bundle)
        }
    }

    /**
     * Opens the scenic list for the tapped province, passing its id and name; no VIP check is made
     * on this path.
     */
    private fun onProvinceItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val provinceItemVO = adapter.data[position] as ProvinceItemVO
        val id = provinceItemVO.provinceId
        val name = provinceItemVO.provinceName
        val bundle = Bundle()
        bundle.putLong("province_id", id)
        bundle.putString("province_name", name)
        openActivity(ProvinceScenicListActivity::class.java, bundle)
    }

    /**
     * Each recommend card is launched through its first cover only: the URL, title and id come
     * from the fields that setupRecommendData fills from the first item of each group.
     */
    private fun onRecommendItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val vo = adapter.data[position] as RecommendVO
        val coverUrl = vo.coverVrUrl
        // A card with a null or empty first-cover URL does nothing when tapped.
        if (coverUrl.isNullOrEmpty()) {
            return //错误数据
        }

        val bundle = Bundle()
        bundle.putString("vr_link", vo.coverVrUrl)
        bundle.putString("vr_tile", vo.title)
        bundle.putLong("vr_scenic_id", vo.coverId)
        openActivity(VRPlayActivity::class.java, bundle)
    }

    /**
     * Users who are both VIP and LVIP only get a toast. Everyone else goes to recharge with
     * vip_type "1" when isVipUser is true and "0" otherwise, because both LVIP branches give "0".
     */
    private fun onOpenVipClick(view: View) {
        if (isLVipUser() && isVipUser()) {
            showToastMsg("您已开通超级VIP")
            return
        }

        var vipType = ""
        vipType = if (isVipUser()) {
            "1"
        } else {
            if (isLVipUser()) {
                "0"
            } else {
                "0"
            }
        }

        val bundle = Bundle()
        bundle.putString("pay_source", "首页按钮")
        bundle.putString("vip_type", vipType)
        openActivity(RechargeVipActivity::class.java, bundle)
    }

    /**
     * The more button opens the historic list for VIP users only; other users are sent to recharge
     * with their own pay_source tag.
     */
    private fun onHistoricMoreClick(view: View) {
        if (!isVipUser()) {
            val bundle = Bundle()
            bundle.putString("pay_source", "名胜古迹更多")
            openActivity(RechargeVipActivity::class.java, bundle)
            return
        }
        openActivity(HistoricActivity::class.java)
    }

    /**
     * Historic-strip click. For non-VIP users the trial flag comes from have_experience, but it is
     * forced to "1" while today is on or before a fixed cutoff date. With the flag they get the
     * TryoutDialog (left opens the scene, right opens recharge); without it they go to recharge.
     * VIP users open the scene, or the historic list when they tap the id-0 more entry that
     * onSuccessFetchHistoricalSite appends.
     */
    private fun onProvinceScenicClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        var string = MMKV.defaultMMKV().getString("have_experience", "") ?: ""
        val provinceScenicVO = adapter.data[position] as ProvinceScenicVO
        if (!isVipUser()) {
            // Today is formatted and then parsed back with the same day-only pattern, so both
            // dates fall at midnight and compareTo works per day. A result of 0 means today is the
            // cutoff day, and a negative result means an earlier day.
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val time = simpleDateFormat.format(Date(System.currentTimeMillis()))
                println("---dev---今天日期=$time")
                val date: Date = simpleDateFormat.parse(time)
                val date1: Date = simpleDateFormat.parse("2023-08-09")
                val result = date.compareTo(date1) //相等返回0
                if (result <= 0) {
                    println("---dev---日期大于")
                    string = "1" //强制修改数值
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // An empty flag, or one that lacks "1", sends the user to recharge; only a flag
            // containing "1" reaches the dialog.
            if (TextUtils.isEmpty(string) || !string.contains("1")) {
                val bundle = Bundle()
                bundle.putString("pay_source", "省份景点")
                openActivity(RechargeVipActivity::class.java, bundle)
            } else {
                val dialog = TryoutDialog()
                dialog.setDialogBtnListener(object : DialogBtnListener {
                    override fun leftBtn() {
                        openShowScenic(provinceScenicVO)
                    }

                    override fun rightBtn() {
                        val bundle = Bundle()
                        bundle.putString("pay_source", "首页热门")
                        openActivity(RechargeVipActivity::class.java, bundle)
                    }
                })
                dialog.show(childFragmentManager, "tryoutDialog")
            }
        } else {
            // id 0 marks the more entry added by onSuccessFetchHistoricalSite, not a real scene.
            if (provinceScenicVO.id == 0L) {//点击更多按钮
                openActivity(HistoricActivity::class.java)
            } else {
                openShowScenic(provinceScenicVO)
            }
        }
    }

    /**
     * Click handler for the hot-scenic banner; data is the banner item, cast to HotScenicVO. The
     * gating is the same as in onHotScenicItemClick, but the VIP path here does not set the 体验
     * flag.
     */
    private fun onHotScenicDataClick(data: Any, position: Int) {
        val string = MMKV.defaultMMKV().getString("have_experience", "") ?: ""
        if (!isVipUser()) {
            if (!TextUtils.isEmpty(string) && string.contains("1")) {
                val dialog = TryoutDialog()
                dialog.setDialogBtnListener(object : DialogBtnListener {
                    override fun leftBtn() {
                        val hotScenicVO = data as HotScenicVO
                        val vr_url = hotScenicVO.regionVrUrl
                        val vr_title = hotScenicVO.regionName
                        val vr_id = hotScenicVO.id
                        val bundle = Bundle()
                        bundle.putString("vr_link", vr_url)
                        bundle.putString("vr_tile", vr_title)
                        bundle.putLong("vr_scenic_id", vr_id)
                        openActivity(VRPlayActivity::class.java, bundle)
                    }

                    override fun rightBtn() {
                        val bundle = Bundle()
                        bundle.putString("pay_source", "首页热门")
                        openActivity(RechargeVipActivity::class.java, bundle)
                    }
                })
                dialog.show(childFragmentManager, "tryoutDialog")
            } else {
                val bundle = Bundle()
                bundle.putString("pay_source", "首页热门")
                openActivity(RechargeVipActivity::class.java, bundle)
            }
        } else {
            val hotScenicVO = data as HotScenicVO
            val vr_url = hotScenicVO.regionVrUrl
            val vr_title = hotScenicVO.regionName
            val vr_id = hotScenicVO.id
            val bundle = Bundle()
            bundle.putString("vr_link", vr_url)
            bundle.putString("vr_tile", vr_title)
            bundle.putLong("vr_scenic_id", vr_id)
            openActivity(VRPlayActivity::class.java, bundle)
        }
    }

    /**
     * Operations-banner click. Only VIP users with a non-empty jump URL open the player, with
     * scenic id 0 and an empty is_collecte. A VIP tap on an empty URL does nothing, and non-VIP
     * users go to recharge.
     */
    private fun onHomeBannerClick(data: Any, position: Int) {
        if (isVipUser()) {
            val homeBanner = data as HomeBanner
            if (homeBanner.bannerJumpUrl.length > 0) {
                val bundle = Bundle()
                bundle.putString("vr_link", homeBanner.bannerJumpUrl)
                bundle.putString("vr_tile", homeBanner.bannerDesc)
                bundle.putLong("vr_scenic_id", 0)
                bundle.putString("is_collecte", "")
                openActivity(VRPlayActivity::class.java, bundle)
            }
        } else {
            val bundle = Bundle()
            bundle.putString("pay_source", "首页热门")
            openActivity(RechargeVipActivity::class.java, bundle)
        }
    }

    /**
     * The item is read from scenicListAdapter directly, not from the adapter argument, and only
     * its scenic_type is passed to SceneryHomeActivity.
     */
    private fun onScenicItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data: ScenicDataListVO = scenicListAdapter.getItem(position)
        val intent = Intent(activity, SceneryHomeActivity::class.java)
        intent.putExtra("scenic_type", data.scenic_type)
        startActivity(intent)
    }

    /**
     * Packs the hot list into recommend cards of three covers each, carrying the three ids and VR
     * URLs; each card's title is its first item's name. Example: 7 items give cards for items 0-2
     * and 3-5, plus a one-cover card for item 6. With 8 items the loop also stops at index 6, so
     * item 6 gets a one-cover card and item 7 gets none. A null hot_scenic leaves the current
     * cards unchanged.
     */
    private fun setupRecommendData(response: HotScenicListVO) {
        val data: ArrayList<HotScenicVO> = response.hot_scenic ?: return

        val recommendList = arrayListOf<RecommendVO>()

        var index = 0
        // index + 2 < size keeps all three reads in this pass within range.
        while (index + 2 < data.size) {
            val cover = data[index]
            val coverTwo = data[index + 1]
            val coverTrd = data[index + 2]

            recommendList.add(
                RecommendVO(
                    cover.regionCover,
                    coverTwo.regionCover,
                    coverTrd.regionCover,
                    cover.regionName,
                    cover.id,
                    coverTwo.id,
                    coverTrd.id,
                    cover.regionVrUrl,
                    coverTwo.regionVrUrl,
                    coverTrd.regionVrUrl
                )
            )

            index += 3
        }

        // After the loop 0, 1 or 2 items remain, and only the first of them becomes a card.
        if (index < data.size) {
            val cover = data[index]
            recommendList.add(
                RecommendVO(
                    cover.regionCover,
                    title = cover.regionName,
                    coverId = cover.id,
                    coverVrUrl = cover.regionVrUrl
                )
            )
        }

        recommendAdapter.setList(recommendList)
    }

    /**
     * Ends both the refresh and the load-more animation, whichever is running; it is called after
     * every province response, whether it succeeds or fails.
     */
    private fun stopRefreshLoadMore() {
        fragmentDomesticBinding.refreshLayout.finishRefresh()
        fragmentDomesticBinding.refreshLayout.finishLoadMore()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_domestic
    }

    /**
     * Runs the three first-screen requests, whose results arrive in onSuccessGetHotScenicList,
     * onSuccessFetchHistoricalSite and onSuccessGetProvinceList. Notices are requested at the end
     * of initView instead.
     */
    override fun initData() {
        presenter.getHotScenicList()
        presenter.getHistoricalSite()
        presenter.getProvinceList(page, 20)
    }

    /**
     * Sets the layout manager, adapter and listeners for each list and banner, then starts the
     * notice slider for non-VIP users.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super<LiveDataMvpFragment>.initView(savedInstanceState)
        fragmentDomesticBinding.recyclerViewList.layoutManager = GridLayoutManager(activity, 2)
        fragmentDomesticBinding.recyclerViewList.adapter = scenicListAdapter
        scenicListAdapter.setOnItemClickListener { adapter, view, position ->
            onScenicItemClick(adapter, view, position)
        }

        fragmentDomesticBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        fragmentDomesticBinding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Load-more stays off while the content does not fill the screen.
        fragmentDomesticBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        // The experience entry is shown per device brand. Each brand has its own MMKV key, whose
        // value must contain "1", and the app's version code must equal 15. Nothing in this class
        // hides the entry again.
        if (deviceBrand == "HUAWEI") {
            val string = MMKV.defaultMMKV().getString("key_is_show_hw_exp", "") ?: ""
            if (string.contains("1") && AppSettingUtil.getVersionCode(
                    requireActivity()
                ) == 15
            ) {
                fragmentDomesticBinding.tvExper.visibility = View.VISIBLE
            }
        }
        if (deviceBrand == "XIAOMI") {
            val string = MMKV.defaultMMKV().getString("key_is_show_xm_exp", "") ?: ""
            if (string.contains("1") && AppSettingUtil.getVersionCode(
                    requireActivity()
                ) == 15
            ) {
                fragmentDomesticBinding.tvExper.visibility = View.VISIBLE
            }
        }
        if (deviceBrand == "VIVO") {
            val string = MMKV.defaultMMKV().getString("key_is_show_vivo_exp", "") ?: ""
            if (string.contains("1") && AppSettingUtil.getVersionCode(
                    requireActivity()
                ) == 15
            ) {
                fragmentDomesticBinding.tvExper.visibility = View.VISIBLE
            }
        }
        if (deviceBrand == "OPPO") {
            val string = MMKV.defaultMMKV().getString("key_is_show_oppo", "") ?: ""
            if (string.contains("1") && AppSettingUtil.getVersionCode(
                    requireActivity()
                ) == 15
            ) {
                fragmentDomesticBinding.tvExper.visibility = View.VISIBLE
            }
        }
        fragmentDomesticBinding.tvExper.setOnClickListener { view ->
            onExperienceClick(
                view
            )
        }

        // Two-column grid for the hot list; the same response also drives the hot banner and the
        // recommend strip.
        fragmentDomesticBinding.hotScenicList.layoutManager =
            GridLayoutManager(requireContext(), 2)
        hotScenicAdapter.setOnItemClickListener { adapter, view, position ->
            onHotScenicItemClick(
                adapter,
                view,
                position
            )
        }
        fragmentDomesticBinding.hotScenicList.adapter = hotScenicAdapter
        // A staggered grid lets province items of different heights sit in two columns.
        fragmentDomesticBinding.provinceList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            onProvinceItemClick(
                adapter,
                view,
                position
            )
        }
        fragmentDomesticBinding.provinceList.adapter = provinceAdapter

        // The historic and recommend strips scroll sideways; the recommend strip also gets
        // onRecommendTouch.
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentDomesticBinding.recyclerViewHistoric.layoutManager = linearLayoutManager
        fragmentDomesticBinding.recyclerViewHistoric.adapter = historicAdapter

        val recommendLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentDomesticBinding.recyclerViewRecommend.layoutManager = recommendLayoutManager
        fragmentDomesticBinding.recyclerViewRecommend.adapter = recommendAdapter
        fragmentDomesticBinding.recyclerViewRecommend.setOnTouchListener { v, event ->
            onRecommendTouch(v, event)
        }

        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            onRecommendItemClick(adapter, view, position)
        }

        fragmentDomesticBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Requests the next page. onSuccessGetProvinceList appends it, or onFailGetList moves
            // page back.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                presenter.getProvinceList(page, 20)
            }

            // Pull-to-refresh reloads only the province list, starting again at page 1 so that the
            // success callback replaces the list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getProvinceList(page, 20)
            }
        })
        // When the slider calls pollComplete, non-VIP users in the foreground get the next notice
        // page. While paused, the request waits for onResume through noticeMissed. For VIP users
        // the slider and open-VIP button are hidden and no further page is requested.
        fragmentDomesticBinding.slideviewContainer.setSliderViewListener(object : SliderViewListener {
            override fun pollComplete() {
                //vip未过期，不进行请求，并移除视图
                if (!isVipUser()) {
                    if (isInForeground) {
                        // The pre-increment requests the page after the one just shown.
                        presenter.getHomeNotice(++notice_page, 4)
                    } else {
                        noticeMissed = true
                    }
                } else {
                    fragmentDomesticBinding.tvOpenVip.visibility = View.GONE
                    fragmentDomesticBinding.slideviewContainer.visibility = View.GONE
                }
            }
        })

        // The first notice page is requested here; later pages come from pollComplete. VIP users
        // have the slider and the open-VIP button hidden from the start.
        if (!isVipUser()) {
            presenter.getHomeNotice(notice_page, 4)
        } else {
            fragmentDomesticBinding.tvOpenVip.visibility = View.GONE
            fragmentDomesticBinding.slideviewContainer.visibility = View.GONE
        }

        // Both buttons go through the VIP checks inside their handlers.
        fragmentDomesticBinding.tvOpenVip.setOnClickListener { view -> onOpenVipClick(view) }
        fragmentDomesticBinding.btnMore.setOnClickListener { view -> onHistoricMoreClick(view) }
    }

    /**
     * Only a failed load-more rolls page back, so the next pull asks for the same page again. For
     * example, a failed request for page 3 leaves page at 2, and the next load-more retries page
     * 3. A failed refresh leaves page at 1.
     */
    override fun onFailGetList(okAction: () -> Unit) {
        showToastMsg("请求错误，请重试。")
        if (fragmentDomesticBinding.refreshLayout.isLoading) {
            page -= 1
        }
        stopRefreshLoadMore()
    }

    /**
     * With the flag cleared, pollComplete records noticeMissed instead of requesting.
     */
    override fun onPause() {
        super.onPause()
        isInForeground = false
    }

    /**
     * A round of notices that ended while paused is made up here with the next page. The flag is
     * cleared first, so the request goes out once per missed round.
     */
    override fun onResume() {
        super.onResume()
        isInForeground = true
        if (noticeMissed) {
            noticeMissed = false
            presenter.getHomeNotice(++notice_page, 4)
        }
    }

    /**
     * Appends an id-0 entry as the more item at the end of the strip, then scrolls back to the
     * start. Because the cast does not copy, the appended entry goes into the response's own list.
     * The click listener is set again on each response.
     */
    override fun onSuccessFetchHistoricalSite(response: ProvinceScenicListVO) {
        val data = response.provinceScenic as ArrayList<ProvinceScenicVO>

        //添加一项空数据，用于查看更多，id=0更多，即可在ui上判断是否展示更多按钮
        data.add(ProvinceScenicVO(0, 0, "", "", "", "", 0, 0, 0, "", 0, "", "", ""))

        historicAdapter.setList(data)
        fragmentDomesticBinding.recyclerViewHistoric.scrollToPosition(0)
        historicAdapter.setOnItemClickListener { adapter, view, position ->
            onProvinceScenicClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * Feeds one response to five views: the hot grid, the hot banner, the operations banner from
     * banner, the scenic grid from scenic_list, and the recommend strip through
     * setupRecommendData. Null banner lists become empty lists.
     */
    override fun onSuccessGetHotScenicList(response: HotScenicListVO) {
        hotScenicAdapter.setList(response.hot_scenic)

        // addBannerLifecycleObserver ties the banner's auto-play to this fragment's lifecycle.
        fragmentDomesticBinding.bannerHotSenice.setAdapter(
            HotSenicBannerAdapter(
                response.hot_scenic ?: arrayListOf()
            )
        )
            .addBannerLifecycleObserver(this)
            .setIntercept(false)
            .setBannerRound(10f)
            .setIndicator(CircleIndicator(activity))
            .setOnBannerListener { data, position ->
                onHotScenicDataClick(
                    data,
                    position
                )
            }

        fragmentDomesticBinding.imgBannerAdv.setAdapter(HomeOperateBannerAdapter(response.banner ?: arrayListOf()))
            .addBannerLifecycleObserver(this)
            .setIntercept(false)
            .setBannerRound(10f)
            .setIndicator(CircleIndicator(activity))
            .setOnBannerListener { data, position -> onHomeBannerClick(data, position) }

        scenicListAdapter.setNewInstance(response.scenic_list)
        setupRecommendData(response)
    }

    /**
     * Stores have_experience before the list is updated, so the trial checks in the click handlers
     * read the latest value. Page 1 replaces the list and later pages are appended. A null or
     * empty page changes nothing, but the animations still end.
     */
    override fun onSuccessGetProvinceList(response: ProvinceListVO) {
        val haveExp = response.have_experience
        MMKV.defaultMMKV().putString("have_experience", haveExp).commit()

        if (response.province?.isNotEmpty() == true) {
            if (page == 1) {
                provinceAdapter.setList(response.province)
            } else {
                provinceAdapter.addData(response.province)
            }
        }
        stopRefreshLoadMore()
    }

    /**
     * Saves the two VIP flags from the notice response: "0" maps to true, and any other value,
     * including null, maps to false. If isVipUser is then true, the slider is hidden and nothing
     * else happens. Otherwise a non-empty notice list goes to the slider, and an empty one
     * restarts at page 1 while the fragment is in the foreground.
     */
    override fun onSuccessGetSliderDataList(response: SliderDataListVO) {
        val ispayedVip = response.lvip
        if (ispayedVip == "0") {
            MMKV.defaultMMKV().putBoolean("key_lvip_state", true).commit()
        } else {
            MMKV.defaultMMKV().putBoolean("key_lvip_state", false).commit()
        }

        val isSVip = response.vip
        if (isSVip == "0") {
            MMKV.defaultMMKV().putBoolean("key_vip_user", true).commit()
        } else {
            MMKV.defaultMMKV().putBoolean("key_vip_user", false).commit()
        }

        if (isVipUser()) {
            //vip未过期，不进行请求，并移除视图
            fragmentDomesticBinding.tvOpenVip.visibility = View.GONE
            fragmentDomesticBinding.slideviewContainer.visibility = View.GONE
            return
        }

        if (response.homenotice?.isNotEmpty() == true) {
            fragmentDomesticBinding.slideviewContainer.setSliderData(response.homenotice)
        } else {
            // Resetting to page 1 loops the slider back to the first notices once the pages run
            // out.
            if (isInForeground && !isVipUser()) {
                notice_page = 1
                presenter.getHomeNotice(notice_page, 4)
            }
        }
    }

    /**
     * Opens the VR player for a historic scene. Along with the usual three keys it passes the like
     * count and the collect and like flags, sending null flags as empty strings, plus the 体验 flag.
     */
    fun openShowScenic(provinceScenicVO: ProvinceScenicVO) {
        val vr_url = provinceScenicVO.scenicUrl
        val vr_name = provinceScenicVO.scenicName
        val vr_id = provinceScenicVO.id
        val scenicLikeNum = provinceScenicVO.scenicLikeNum
        val is_coll = provinceScenicVO.is_collecte
        val islike = provinceScenicVO.is_like
        val bundle = Bundle()
        bundle.putString("vr_link", vr_url)
        bundle.putString("vr_tile", vr_name)
        bundle.putLong("vr_scenic_id", vr_id)
        bundle.putLong("scenicLikeNum", scenicLikeNum)
        bundle.putString("is_collecte", is_coll ?: "")
        bundle.putString("is_like", islike ?: "")
        bundle.putBoolean("体验", true)
        openActivity(VRPlayActivity::class.java, bundle)
    }

    /**
     * mainViewModel is read only here in this class, so this call is where the fragment-scoped
     * view model is created.
     */
    override fun createPresenter(): DomesticPresenter {
        return DomesticPresenter(mainViewModel)
    }
}
