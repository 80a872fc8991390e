/*
 * Shows the system's replies to the user's feedback as a paged list. initView and refreshData
 * request page one, loadMoreData requests the page after pageNum, and each request goes through
 * FeedBackPresenter to the activity-scoped FeedBackViewModel. showFeedBack handles each reply: it
 * calls k and i on the refresh layout, commits the requested page as pageNum, and passes the
 * feedbacks to the adapter.
 */
package com.dorralin.streetview.feedback.view

import android.view.View
import androidx.activity.viewModels
import com.app.library.baseRequest.BasePresenter
import com.app.library.mvp.BaseListMvpActivity
import com.dorralin.streetproduct.net.CommonVipVO
import com.dorralin.streetview.R
import com.dorralin.streetview.feedback.model.FeedBackVo
import com.dorralin.streetview.feedback.presenter.FeedBackPresenter
import com.dorralin.streetview.feedback.viewmodel.FeedBackViewModel
import com.dorralin.streetview.feedback.widget.FeedBackReplayAdapter
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.hjq.bar.OnTitleBarListener

class FeedBackReplayActivity: BaseListMvpActivity(), FeedBackView {
    private val viewModel: FeedBackViewModel by viewModels {
        ViewModelFactory(this)
    }

    private val adapter = FeedBackReplayAdapter()

    /**
     * Page of the request in flight, kept apart from pageNum so that pageNum only moves once a
     * reply arrives.
     */
    private var requestedPage = 1

    override fun createPresenter(): BasePresenter<*>? {
        return FeedBackPresenter(viewModel)
    }

    override fun initView() {
        listBinding().refreshLayout.setBackgroundColor(resources.getColor(R.color.color_F4F4F9))
        requestedPage = pageNum
        (presenter as FeedBackPresenter).getMyFeedbackSysReplay(pageNum, pageSize)
        listBinding().recyclerView.setAdapter(adapter)
        listBinding().titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                openActivity(FeedBackReplayActivity::class.java)
            }
        })
    }

    /**
     * A request that never delivers a FeedBackVo leaves pageNum unchanged, so the next call asks
     * for the same page again.
     */
    override fun loadMoreData() {
        // pageNum is raised when the reply arrives; showFeedBack reads it then to
        // choose between w and d.
        requestedPage = pageNum + 1
        (presenter as FeedBackPresenter).getMyFeedbackSysReplay(requestedPage, pageSize)
    }

    override fun refreshData() {
        // Example: after pages 1 to 3 have loaded, a refresh sets pageNum to 1, so the reply takes
        // the w branch instead of d.
        pageNum = 1
        pageSize = 10
        requestedPage = pageNum
        (presenter as FeedBackPresenter).getMyFeedbackSysReplay(pageNum, pageSize)
    }

    override fun showFeedBack(response: FeedBackVo) {
        listBinding().refreshLayout.k()
        listBinding().refreshLayout.i()
        // This runs even when feedbacks is null, so after an empty reply the next loadMoreData
        // asks for the page after it.
        pageNum = requestedPage
        val data = response.feedbacks
        if (data != null) {
            if (pageNum == 1) adapter.w(data) else adapter.d(
                data
            )
        }
    }

    override fun showCommonVip(response: CommonVipVO) {

    }

    override fun onRightClick(view: View?) {
    }

    override fun onTitleClick(view: View?) {
    }

}
