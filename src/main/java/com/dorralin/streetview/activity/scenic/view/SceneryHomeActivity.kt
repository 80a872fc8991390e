/*
 * Shows a paged list of scenic spots under a header that repeats the first spot's name and
 * description. The list is fed by a presenter that reports back through onSuccessGetScenicList or
 * onFailGetList. initData requests page pageNum, of size pageSize, for scenic_type.
 * Pull-to-refresh resets to page 1. Load-more advances the page for VIP users and shows an
 * open-VIP dialog to everyone else. Each callback ends the refresh layout's animations, and
 * tapping an item opens the VR player for VIP users or the recharge page otherwise.
 */
package com.dorralin.streetview.activity.scenic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.VRPlayActivity
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.activity.scenic.model.ScenicListHomeVO
import com.dorralin.streetview.activity.scenic.presenter.ScenicListHomePresenter
import com.dorralin.streetview.activity.scenic.viewmodel.SceniclistHomeViewModel
import com.dorralin.streetview.activity.scenic.widget.GoodSceneryAdapter
import com.dorralin.streetview.base.BaseMvpActivity
import com.dorralin.streetview.databinding.ActivitySceneryHomeBinding
import com.dorralin.streetview.dialog.LoadMoreOpenVipDialog
import com.dorralin.streetview.isVipUser
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SceneryHomeActivity : BaseMvpActivity<ScenicListHomeView, ScenicListHomePresenter>(), ScenicListHomeView {

    private val sceneryHomeBinding by lazy { baseViewDataBinding as ActivitySceneryHomeBinding }
    /**
     * Built through ViewModelFactory on first access and handed to the presenter in
     * createPresenter.
     */
    private val sceniclistHomeViewModel by viewModels<SceniclistHomeViewModel> { ViewModelFactory(this) }


    private val goodSceneryAdapter = GoodSceneryAdapter()
    private var tv_scenic_name: TextView? = null

    private var tv_scenice_desc: TextView? = null

    /**
     * One-based page cursor: onLoadMore raises it before requesting, onRefresh resets it, and
     * onFailGetList steps it back.
     */
    private var pageNum: Int = 1
    private val pageSize: Int = 10
    /**
     * Category sent with every request; initView replaces it with the intent extra.
     */
    private var scenic_type: String = "1"

    override fun getLayoutId(): Int  = R.layout.activity_scenery_home

    override fun initData() {
        presenter.getProvinceScenicList(pageNum, pageSize,scenic_type)
    }

    override fun initView() {
        sceneryHomeBinding.recyclerViewSceneryHome.layoutManager = LinearLayoutManager(this.applicationContext)
        sceneryHomeBinding.recyclerViewSceneryHome.adapter = goodSceneryAdapter

        //创建header view
        val headerView = LayoutInflater.from(this.applicationContext).inflate(R.layout.scenery_home_head_view,sceneryHomeBinding.recyclerViewSceneryHome,false)

        // A missing extra or null intent falls back to the same default, "1".
        scenic_type = intent?.getStringExtra("scenic_type") ?: "1"

        tv_scenic_name = headerView.findViewById(R.id.tv_scenic_name)
        tv_scenice_desc = headerView.findViewById(R.id.tv_scenice_desc)
        goodSceneryAdapter.addHeaderView(headerView)
        goodSceneryAdapter.setOnItemClickListener { adapter, view, position ->
            //如果是vip 就逛 非vip就跳转充值页
            if (isVipUser()) {
                val scenicItem = goodSceneryAdapter.getItem(position)
                val scenicName = scenicItem.scenicName
                val scenicUrl = scenicItem.scenicUrl
                val bundle = Bundle().apply {
                    putString("vr_link", scenicUrl)
                    putString("vr_tile", scenicName)
                    // The player receives a fixed id of 0 and an empty collect flag, since only
                    // name and url are taken from the item.
                    putLong("vr_scenic_id", 0)
                    putString("is_collecte", "")

                }
                openActivity(VRPlayActivity::class.java, bundle)

            }else {
                val bundle = Bundle().apply {
                    putString("pay_source","首页热门")
                }
                openActivity(RechargeVipActivity::class.java,bundle)

            }
        }


        sceneryHomeBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this.applicationContext))
        sceneryHomeBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this.applicationContext))
        // With this off, a first page shorter than the screen cannot trigger load-more.
        sceneryHomeBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)


        sceneryHomeBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@SceneryHomeActivity.onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@SceneryHomeActivity.onRefresh()
            }
        })

        sceneryHomeBinding.recyclerViewSceneryHome.layoutManager = LinearLayoutManager(this.applicationContext)

    }

    override fun onFailGetList(okAction: () -> Unit) {
        // Undoes the increment from onLoadMore so the next load-more retries the same page; the
        // guard keeps the cursor at 1 or above.
        if (pageNum > 1) pageNum--
        onLoadFinish()
    }



    /**
     * Finishes both header and footer because the callers do not track whether a refresh or a
     * load-more started the request.
     */
    fun onLoadFinish() {
        sceneryHomeBinding.smartRefreshLayout.finishRefresh()
        sceneryHomeBinding.smartRefreshLayout.finishLoadMore()
    }

    fun onLoadMore() {
        if (isVipUser()) {
            pageNum++
            initData()
        } else {
            // Non-VIP users never advance pageNum; the footer is stopped so it does not keep
            // spinning behind the dialog.
            onLoadFinish()
            LoadMoreOpenVipDialog().apply {
                show(supportFragmentManager, "loadMoreOpenVipDialog")
            }
        }
    }

    fun onRefresh() {
        pageNum = 1
        initData()
    }

    override fun onSuccessGetScenicList(response: ScenicListHomeVO) {
        // A null or empty list leaves the adapter and header unchanged, but loading is still
        // finished below.
        response.scenicList?.let { scenicList ->
            if (response.scenicList.size > 0) {
                // Page 1 covers both the first load and a refresh. For example, refreshing after
                // pages 1 to 3 (30 items) replaces them with the new 10 items, while page 4 would
                // append 10 to make 40.
                if (pageNum == 1) {
                    val firstScenic = scenicList.elementAt(0)
                    tv_scenic_name?.text = firstScenic.scenicName
                    tv_scenice_desc?.text = firstScenic.scenicDesc
                    goodSceneryAdapter.setNewInstance(response.scenicList)
                } else {
                    goodSceneryAdapter.addData(scenicList)
                }

            }
        }

        onLoadFinish()
    }

    override fun createPresenter(): ScenicListHomePresenter {
        // The presenter is given the view model built above.
        return ScenicListHomePresenter(sceniclistHomeViewModel)
    }
}
