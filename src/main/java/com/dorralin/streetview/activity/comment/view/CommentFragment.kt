/*
 * Shows the user comment list with pull-to-refresh and paging. refresh and loadMore set pageNum
 * and ask the presenter for that page. The view callbacks then either replace or append the
 * adapter data, depending on pageNum. Non-VIP users get a header with a recharge button, and a
 * recharge event re-checks VIP status before reloading.
 */
package com.dorralin.streetview.activity.comment.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.comment.model.vo.UserCommentListVO
import com.dorralin.streetview.activity.comment.presenter.CommentPresenter
import com.dorralin.streetview.activity.comment.viewmodel.CommentViewModel
import com.dorralin.streetview.activity.comment.widget.CommentListAdapter
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.base.BaseMvpRefrehListFragment
import com.dorralin.streetview.isVipUser
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.jeremyliao.liveeventbus.LiveEventBus

class CommentFragment :
    BaseMvpRefrehListFragment<CommentView, CommentPresenter>(),
    CommentView {
    private val commentViewModel by viewModels<CommentViewModel> { ViewModelFactory(this) }

    private val commentListAdapter by lazy { CommentListAdapter() }

    /**
     * Opens the recharge screen with a pay source extra that labels this list as the entry point.
     */
    fun rechargeVip() {
        val intent = Intent(activity, RechargeVipActivity::class.java)
        val bundle = Bundle()
        bundle.putString("pay_source", "网友热评")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        baseViewDataBinding.topActionBar.visibility = View.GONE
        baseViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        baseViewDataBinding.recyclerView.adapter = commentListAdapter
        // The VIP check runs once here; later changes reach the header only through the recharge
        // event below.
        if (!isVipUser()) {
            val header = layoutInflater.inflate(
                R.layout.headview_comment,
                null
            )
            header.findViewById<TextView>(R.id.btn_recharge).setOnClickListener {
                rechargeVip()
            }
            commentListAdapter.addHeaderView(header)
        }
        refresh()

        // A recharge event refreshes the list and removes the header only if the user is now VIP;
        // otherwise the header stays.
        LiveEventBus.get(LiveEvent.RECHARGE_ACTION, LiveEvent::class.java).observe(viewLifecycleOwner) {
            if (isVipUser()) {
                commentListAdapter.removeAllHeaderView()
            }
            refresh()
        }
    }

    override fun createPresenter(): CommentPresenter {
        return CommentPresenter(commentViewModel)
    }

    override fun refresh() {
        // Resetting to the first page makes onSuccessGetComments replace the list instead of
        // appending to it.
        pageNum = 1
        presenter.getUserComments(pageNum = pageNum, pageSize = pageSize, type = 1)
        loadFinish()
    }

    override fun onSuccessGetComments(response: UserCommentListVO) {
        // Page 1 replaces the adapter contents. Later pages are appended, and a null list on those
        // pages adds nothing.
        if (pageNum == 1) {
            commentListAdapter.setNewInstance(response.comment)
        } else {
            response.comment?.let { commentListAdapter.addData(it) }
        }
    }

    override fun onFailGetComments(okAction: () -> Unit) {
        // Rolls back the page that loadMore advanced. A failed page 3 leaves pageNum at 2, so the
        // next loadMore asks for page 3 again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--
        }
    }

    override fun loadMore() {
        pageNum++
        presenter.getUserComments(pageNum = pageNum, pageSize = pageSize, type = 1)
        loadFinish()
    }
}
