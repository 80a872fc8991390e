/*
 * Shows province scenic items in a two-column grid, fetched page by page through a
 * HistoricPresenter built from the ViewModel that ViewModelFactory supplies. Pull-to-refresh asks
 * for page 1 and load-more asks for the page after the one last shown, each time with pageSize 10.
 * requestedPage records the page asked for, and page only takes that value when showHistoric
 * receives a result. A page-1 result replaces the adapter's list and any later page is appended.
 * loadData makes the first request for the current page.
 */
package com.dorralin.streetview.main.historic

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.app.library.baseRequest.BasePresenter
import com.app.library.mvp.BaseMvpActivity
import com.dorralin.streetview.R
import com.dorralin.streetview.databinding.ActivityHistoricBinding
import com.dorralin.streetview.main.historic.presenter.HistoricPresenter
import com.dorralin.streetview.main.historic.view.HistoricView
import com.dorralin.streetview.main.historic.viewmodel.HistoricModel
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.scenic.widget.ProvinceScenicListAdapter
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import listener.AdapterItemClickListener

/**
 * 历史风云界面
 */
class HistoricActivity : BaseMvpActivity() , HistoricView {
    private val viewModel: HistoricModel by viewModels { ViewModelFactory(this) }
    var page = 1
    private var requestedPage = 1
    val pageSize = 10
    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_historic
    }
    /**
     * The cast happens lazily on first access and throws if dataBinding is not an
     * ActivityHistoricBinding.
     */
    private val binding: ActivityHistoricBinding by lazy { dataBinding as ActivityHistoricBinding }

    override fun showHistoric(provinceScenicListVO: ProvinceScenicListVO) {
        binding.refreshLayout.k()
        binding.refreshLayout.i()
        page = requestedPage
        // Example: a refresh sets requestedPage to 1, so the list is replaced. A load-more from
        // page 1 sets it to 2, so the new items are appended.
        if (page == 1) {
            adapter.v(provinceScenicListVO.provinceScenic)

        } else {
            adapter.d(provinceScenicListVO.provinceScenic)

        }
    }

    /**
     * page is left unchanged here, so if a load-more from page 2 fails, the next load-more asks
     * for page 3 again.
     */
    override fun showEmpty() {
        binding.refreshLayout.k()
        binding.refreshLayout.i()
    }

    override fun onTitleClick(view: View) {

    }

    override fun onRightClick(view: View) {

    }

    override fun initViews() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(applicationContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(applicationContext))
        binding.refreshLayout.s(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun d(refreshLayout: RefreshLayout) {
                // Both counters go back to 1 so the result takes the replace branch in
                // showHistoric.
                page = 1
                requestedPage = 1
                (this@HistoricActivity.presenter as HistoricPresenter).getHistorics(page,pageSize)
            }
            override fun f(refreshLayout: RefreshLayout) {
                // The next page is requested; page only advances when showHistoric receives
                // its result.
                requestedPage = page + 1
                (this@HistoricActivity.presenter as HistoricPresenter).getHistorics(requestedPage,pageSize)
            }
        })

        val gridLayoutManager = GridLayoutManager(this@HistoricActivity, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter

        adapter.f = AdapterItemClickListener(this@HistoricActivity)
    }

    override fun createPresenter(): BasePresenter<*> {
        return HistoricPresenter(viewModel)
    }

    /**
     * The adapter is created with the activity instance, so it already exists when initViews
     * attaches it.
     */
    val adapter = ProvinceScenicListAdapter()

    override fun loadData() {
        (presenter as HistoricPresenter).getHistorics(page,pageSize)
    }
}
