/*
 * Shows the user's collected scenic spots in a two-column staggered grid with refresh and
 * load-more, paging through the presenter. The page counter and page size come from the base list
 * activity. Refresh resets the page to 1 and load-more advances it. The presenter's callbacks then
 * either fill the adapter or undo the advance, and the first request is sent while the views are
 * set up.
 */
package com.dorralin.streetview.collecte.view

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.library.baseRequest.BasePresenter
import com.app.library.mvp.BaseListMvpActivity
import com.dorralin.streetview.collecte.model.CollecteVo
import com.dorralin.streetview.collecte.presenter.CollectePresenter
import com.dorralin.streetview.collecte.viewmodel.CollecteViewModel
import com.dorralin.streetview.collecte.widget.CollecteAdapter
import com.dorralin.streetview.viewmodel.ViewModelFactory

class CollecteActivity : BaseListMvpActivity(), CollecteView {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Created lazily on first access by ViewModelFactory and scoped to this activity, so it
     * outlives configuration changes.
     */
    private val viewModel by viewModels<CollecteViewModel> { ViewModelFactory(this) }

    private val adapter = CollecteAdapter()

    /**
     * Returns a new presenter wrapping the same activity-scoped view model; the rest of this class
     * reaches it through currentPresenter().
     */
    override fun getPresenter(): BasePresenter<*> {
        return CollectePresenter(viewModel)
    }

    override fun onRightClick(view: View?) {}
    override fun onTitleClick(view: View?) {}

    override fun initViews() {
        mBaseListBodyViewBinding.baseTitleHeader.baseTitleTitleName.text = "我的收藏"
        mBaseListBodyViewBinding.baseRefreshListviewBody
            .setLayoutManager(
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            )
        mBaseListBodyViewBinding.baseRefreshListviewBody.setAdapter(adapter)
        (currentPresenter() as CollectePresenter).requestMyCollects(mCurrentPage, mPageSize)
        adapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    override fun onCollecteLoaded(response: CollecteVo) {
        // One callback serves both refresh and load-more, so both indicators are stopped whichever
        // one started the request.
        mBaseListBodyViewBinding.baseRefreshListviewRefresh.finishRefresh()
        mBaseListBodyViewBinding.baseRefreshListviewRefresh.finishLoadMore()
        // A null collectes list leaves the adapter untouched; only the indicators are stopped.
        response.collectes?.let {
            // Page 1 replaces the list and later pages append to it. For example, refresh sets
            // page 1 and calls setList, then load-more moves to page 2 and calls addData.
            if (mCurrentPage == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }
        }
    }

    /**
     * Both indicators stop, and a failed load-more page is asked for again by the next one.
     */
    override fun onCollecteFailed() {
        mBaseListBodyViewBinding.baseRefreshListviewRefresh.finishRefresh()
        mBaseListBodyViewBinding.baseRefreshListviewRefresh.finishLoadMore()
        if (mCurrentPage > 1) mCurrentPage--
    }

    override fun loadNextPage() {
        // The page is advanced before the request; onCollecteFailed rolls it back.
        mCurrentPage++
        (currentPresenter() as CollectePresenter).requestMyCollects(mCurrentPage, mPageSize)
    }

    override fun refresh() {
        // Resetting to 1 makes onCollecteLoaded replace the list instead of appending to it.
        mCurrentPage = 1
        (currentPresenter() as CollectePresenter).requestMyCollects(mCurrentPage, mPageSize)
    }
}
