/*
 * Shows a paged list of user comments. onRefresh and onLoadMore set pageNum and ask
 * CommentPresenter for that page, and showComments then replaces the list (page 1) or appends to
 * it (later pages). lazyLoad sets up the title and list, adds a recharge header for non-VIP users
 * and starts the first refresh.
 */
package com.dorralin.streetview.main.comment.view

import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.library.mvp.BaseMvpRefrehListFragment
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.consts.isVipUser
import com.dorralin.streetview.main.comment.model.vo.UserCommentListVO
import com.dorralin.streetview.main.comment.presenter.CommentPresenter
import com.dorralin.streetview.main.comment.viewmodel.CommentViewModel
import com.dorralin.streetview.main.comment.widget.CommentListAdapter
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.jeremyliao.liveeventbus.LiveEventBus

class CommentFragment : BaseMvpRefrehListFragment<CommentPresenter>(),CommentView{
/**
 * Built from this fragment's own viewModelStore through ViewModelFactory, and first created when
 * createPresenter reads value.
 */
val commentViewModelLazy=createViewModelLazy(
    CommentViewModel::class,
    { viewModelStore },
    { ViewModelFactory(this) })
    companion object{
        const val INITIAL_PAGE=0
    }
    val commentListAdapterLazy= lazy {
        CommentListAdapter()
    }
    val commentListAdapter by commentListAdapterLazy

    override fun showComments(response: UserCommentListVO) {
            // Page 1 comes only from onRefresh, so the list is replaced. A later page from
            // onLoadMore is appended, and a null comment list on such a page leaves the adapter
            // unchanged.
            if (pageNum==1){
                commentListAdapter.w(response.comment)
            }else{
                response.comment?.let { commentListAdapter.addData(it) }
            }
    }

    override fun lazyLoad() {
    binding.titleBar.tvTitle.text="网友热评"
    binding.titleBar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)

     binding.recyclerView.layoutManager=LinearLayoutManager(activity)
        binding.recyclerView.adapter=commentListAdapter
        // Only non-VIP users get the header. Its button posts a LiveEvent with isSwitchTab set on
        // the "recharge_action" key.
        if (!isVipUser()){
            val headView = layoutInflater.inflate(R.layout.headview_comment, null)
            val  rechargeButton=headView.findViewById<TextView>(R.id.btn_recharge)
            rechargeButton.setOnClickListener {
                LiveEventBus.get("recharge_action", LiveEvent::class.java).post(LiveEvent(isSwitchTab = true))
            }
            commentListAdapter.e(headView)
        }

        onRefresh()
        // This lambda restarts the list from page 1. It uses the same "recharge_action" key that
        // the header button posts to.
        LiveEventBus.get("recharge_action", LiveEvent::class.java).a { onRefresh() }
    }

    override fun createPresenter()=CommentPresenter(commentViewModelLazy.value)

    override fun onRefresh() {
        // Resetting to 1 makes showComments replace the list rather than append to it. The
        // constant 1 is also passed by onLoadMore.
        pageNum= 1
        presenter.loadUserComments(pageNum, pageSize,1)
        binding.refreshLayout.i()
        binding.refreshLayout.k()
    }

    override fun onLoadMore() {
        // Advanced before the request so that showComments sees a page above 1 and appends.
        pageNum++
        presenter.loadUserComments(pageNum, pageSize,1)
        binding.refreshLayout.i()
        binding.refreshLayout.k()
    }
    override fun onComplete(okAction: () -> Unit) {
        // Undoes one onLoadMore step so the next load asks for the same page again. The guard
        // keeps pageNum from going below 1.
        if (pageNum > 1) {
            pageNum--
        }
    }

}
