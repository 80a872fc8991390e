/*
 * Shows replies to the user's feedback as a paged list, using pageNum and pageSize from the base
 * list activity. Refresh resets to page 1 and load-more advances one page; each asks the
 * presenter, which answers through the FeedBackView callbacks. A successful page replaces the list
 * when it is page 1 and is appended otherwise. Both the success and failure callbacks stop the
 * refresh or load indicator. requestFail also steps the page back so the same page is asked for
 * again.
 */
package com.dorralin.streetview.activity.feedback.view

import android.view.View
import androidx.activity.viewModels
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.feedback.model.FeedBackVo
import com.dorralin.streetview.activity.feedback.presenter.FeedBackPresenter
import com.dorralin.streetview.activity.feedback.viewmodel.FeedBackViewModel
import com.dorralin.streetview.activity.feedback.widget.FeedBackReplayAdapter
import com.dorralin.streetview.base.BaseListMvpActivity
import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.hjq.bar.OnTitleBarListener

class FeedBackReplayActivity : BaseListMvpActivity<FeedBackView, FeedBackPresenter>(), FeedBackView {
    /**
     * 意见反馈ViewModel
     */
    private val viewModel: FeedBackViewModel by viewModels { ViewModelFactory(this) }

    /**
     * 意见反馈回复适配器
     */
    private val feedBackReplayAdapter: FeedBackReplayAdapter = FeedBackReplayAdapter()


    override fun createPresenter(): FeedBackPresenter {
        return FeedBackPresenter(viewModel)
    }

    override fun initData() {
        viewBinding.smartRefreshLayout.setBackgroundColor(resources.getColor(R.color.color_F4F4F9))
        // The first page is requested with the base class's starting pageNum and pageSize; the
        // reply arrives later through the callbacks.
        presenter.getMyFeedbackSysReplay(pageNum, pageSize)
        viewBinding.mRecyclerView.adapter = feedBackReplayAdapter
        viewBinding.topActionBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
                // The right action starts a further instance of this same activity.
                openActivity(FeedBackReplayActivity::class.java)
            }
        })
    }

    override fun onSuccessFeedback(response: CommonVipVO) {
    }

    override fun onFailFeedback(response: CommonVipVO) {
    }

    override fun onSuccessGetFeedbackReplay(response: FeedBackVo) {
        // The indicator stops before the null check, so a response with null feedbacks ends the
        // spinner and leaves the list unchanged.
        stopRefreshLoadMore()
        response.feedbacks?.let {
            // After a refresh, pageNum 1 replaces the list. A load-more to page 2 appends to it.
            if (pageNum == 1) {
                feedBackReplayAdapter.setNewInstance(it)
            } else {
                feedBackReplayAdapter.addData(it)
            }
        }
    }

    override fun onFailGetFeedbackReplay(response: FeedBackVo) {
        // Only the indicator is stopped here; pageNum keeps the value onLoadMore gave it.
        stopRefreshLoadMore()
    }

    /**
     * Only the reply fetch reports failures here: the indicator stops, and a failed load-more
     * page is asked for again by the next one.
     */
    override fun requestFail(msg: String) {
        super.requestFail(msg)
        stopRefreshLoadMore()
        // If load-more moved the page from 2 to 3 and the request failed, pageNum goes back to 2,
        // so the next load-more asks for 3 again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--
        }
    }

    override fun onLoadMore() {
        pageNum++
        presenter.getMyFeedbackSysReplay(pageNum, pageSize)
    }

    override fun onRefresh() {
        pageNum = 1
        // Refresh also restores a page size of 10 before asking for the first page.
        pageSize = 10
        presenter.getMyFeedbackSysReplay(pageNum, pageSize)
    }
}
