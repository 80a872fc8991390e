/*
 * Shows the user's collected entries in a two-column staggered grid, with refresh and load-more
 * paging fed by CollectePresenter. initData sets up the list and asks for the first page.
 * onRefresh and onLoadMore change the inherited pageNum before each request. The success and
 * failure callbacks read that same pageNum to choose between replacing the list, appending to it,
 * or stepping the counter back. Tapping an entry opens the VR player only for vip users and sends
 * everyone else to the recharge screen.
 */
package com.dorralin.streetview.activity.collecte.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorralin.streetview.activity.VRPlayActivity
import com.dorralin.streetview.activity.collecte.model.CollecteData
import com.dorralin.streetview.activity.collecte.model.CollecteVo
import com.dorralin.streetview.activity.collecte.presenter.CollectePresenter
import com.dorralin.streetview.activity.collecte.viewmodel.CollecteViewModel
import com.dorralin.streetview.activity.collecte.widget.CollecteAdapter
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.base.BaseListMvpActivity
import com.dorralin.streetview.isVipUser
import com.dorralin.streetview.viewmodel.ViewModelFactory

class CollecteActivity : BaseListMvpActivity<CollecteView, CollectePresenter>(), CollecteView {

    /**
     * Created lazily through ViewModelFactory, on first use, which happens when createPresenter
     * builds the presenter from it.
     */
    private val viewModel by viewModels<CollecteViewModel> { ViewModelFactory(this) }
    private val collecteAdapter = CollecteAdapter()

    override fun createPresenter(): CollectePresenter {
        return CollectePresenter(viewModel)
    }

    override fun initData() {
        viewBinding.topActionBar.setTitle("我的收藏")
        viewBinding.mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.mRecyclerView.adapter = collecteAdapter
        presenter.getMyCollects(pageNum, pageSize)
        // The vip check runs at tap time, so status is read fresh on every click rather than once
        // when the list loads.
        collecteAdapter.setOnItemClickListener { adapter, view, position ->
            if (!isVipUser()) {
                var bundle = Bundle()
                bundle.putString("pay_source", "收藏")
                openActivity(RechargeVipActivity::class.java, bundle)
                return@setOnItemClickListener
            }
            openShowScenic(collecteAdapter.getItem(position))
        }
    }

    override fun onLoadMore() {
        // Incremented before the request, so the success callback sees pageNum above 1 and appends
        // rather than replaces.
        pageNum++
        presenter.getMyCollects(pageNum, pageSize)
    }

    override fun onRefresh() {
        // Resetting to 1 makes onSuccessGetCollecte replace the adapter's data instead of
        // appending to it.
        pageNum = 1
        presenter.getMyCollects(pageNum, pageSize)
    }

    /**
     * A failed load-more page is asked for again by the next one.
     */
    override fun onFailGetCollecte(response: CollecteVo) {
        stopRefreshLoadMore()
        // Example: a load-more moves pageNum from 2 to 3 and fails, so it returns to 2. A failed
        // refresh leaves pageNum at 1.
        if (pageNum > 1) pageNum--
    }

    override fun onSuccessGetCollecte(response: CollecteVo) {
        stopRefreshLoadMore()
        // A null list, as in the failure response, leaves the adapter untouched, though the
        // loading indicators are still stopped above.
        response.collectes?.let {
            if (pageNum == 1) {
                collecteAdapter.setNewInstance(it)
            } else {
                collecteAdapter.addData(it)
            }
        }
    }

    /**
     * 打开VR播放页面
     */
    fun openShowScenic(provinceScenicVO: CollecteData) {
        // Only fields of the tapped entry go into the bundle, and is_collecte is always "1" when
        // opened from this screen.
        val vrLink = provinceScenicVO.scenicUrl
        val scenicName = provinceScenicVO.scenicName
        val vrScenicId = provinceScenicVO.id
        var bundle = Bundle()
        bundle.putString("vr_link", vrLink)
        bundle.putString("vr_tile", scenicName)
        bundle.putLong("vr_scenic_id", vrScenicId)
        bundle.putString("is_collecte", "1")
        openActivity(VRPlayActivity::class.java, bundle)
    }
}
