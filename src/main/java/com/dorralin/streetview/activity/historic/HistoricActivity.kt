/*
 * Shows a two-column, paged list of scenic entries fetched through HistoricPresenter, and opens
 * VRPlayActivity for a tapped entry. pageNum is the shared state: the refresh listener resets it
 * to 1, load-more increments it, and the presenter's callbacks getHistoric and getHistoricFaile
 * read it or roll it back. Page 1 replaces the adapter list while later pages append to it, and
 * either callback ends both the refresh and the load-more animations.
 */
package com.dorralin.streetview.activity.historic

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.VRPlayActivity
import com.dorralin.streetview.activity.historic.presenter.HistoricPresenter
import com.dorralin.streetview.activity.historic.view.HistoricView
import com.dorralin.streetview.activity.historic.viewmodel.HistoricModel
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicVO
import com.dorralin.streetview.activity.scenic.widget.ProvinceScenicListAdapter
import com.dorralin.streetview.base.BaseMvpActivity
import com.dorralin.streetview.databinding.ActivityHistoricBinding
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/***
 * 描述 历史遗迹
 */
class HistoricActivity : BaseMvpActivity<HistoricView, HistoricPresenter>(),
    HistoricView {
    /**
     * Built with ViewModelFactory and handed to the presenter in createPresenter.
     */
    private val touristViewModel: HistoricModel by viewModels { ViewModelFactory(this@HistoricActivity) }
    var pageNum = 1
    val pageSize = 10
    /**
     * The cast runs on first use, so baseViewDataBinding must already hold an
     * ActivityHistoricBinding when initView or a callback first touches it.
     */
    private val historicBinding by lazy { baseViewDataBinding as ActivityHistoricBinding }

    private val scenicAdapter = ProvinceScenicListAdapter()

    override fun getHistoric(provinceScenicListVO: ProvinceScenicListVO) {
        onLoadFinish()
        // pageNum is read when the response arrives, so it reflects the page most recently
        // requested.
        if (pageNum == 1) {
            this.scenicAdapter.setList(provinceScenicListVO.provinceScenic)
        } else {
            scenicAdapter.addData(provinceScenicListVO.provinceScenic)
        }

    }

    override fun getHistoricFaile() {
        // Rolls back a failed load-more so the next one asks for the same page again: a failure at
        // page 3 leaves pageNum at 2, and the next onLoadMore requests 3. A failed refresh leaves
        // it at 1.
        if (pageNum > 1) {
            pageNum--
        }
        onLoadFinish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_historic
    }

    override fun initData() {
        this.presenter.getHistorics(pageNum, pageSize)
    }

    override fun initView() {
        this.historicBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(applicationContext))
        this.historicBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(applicationContext))
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not trigger a request for page 2.
        this.historicBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        this.historicBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                presenter.getHistorics(pageNum, pageSize)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                presenter.getHistorics(pageNum, pageSize)
            }

        })

        this.historicBinding!!.historicRecyclerView.layoutManager = GridLayoutManager(this, 2)
        this.historicBinding.historicRecyclerView.adapter = scenicAdapter
        scenicAdapter.setOnItemClickListener { adapter, view, position ->
            openShowScenic(scenicAdapter.getItem(position))
        }

    }

    /**
     * Finishes both states because the callbacks do not know whether a refresh or a load-more
     * started the request.
     */
    fun onLoadFinish() {
        this.historicBinding.smartRefreshLayout.finishRefresh()
        this.historicBinding.smartRefreshLayout.finishLoadMore()
    }

    fun openShowScenic(provinceScenicVO: ProvinceScenicVO) {
        val vrUrl = provinceScenicVO!!.scenicUrl
        val title = provinceScenicVO.scenicName
        val id = provinceScenicVO.id
        val scenicLikeNum = provinceScenicVO.scenicLikeNum
        val isCollecte = provinceScenicVO.is_collecte
        val is_like = provinceScenicVO.is_like
        val bundle = Bundle()
        bundle.putString("vr_link", vrUrl)
        bundle.putString("vr_tile", title)
        bundle.putLong("vr_scenic_id", id)
        bundle.putLong("scenicLikeNum", scenicLikeNum)
        // A missing is_collecte or is_like is sent as an empty string rather than left out of the
        // bundle.
        bundle.putString("is_collecte", isCollecte ?: "")
        bundle.putString("is_like", is_like ?: "")
        bundle.putBoolean("体验", true)
        openActivity(VRPlayActivity::class.java, bundle)
    }

    override fun createPresenter(): HistoricPresenter {
        return HistoricPresenter(touristViewModel)
    }
}
