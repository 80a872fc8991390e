/*
 * Base fragment for paged lists. Once the view exists, it wires the refresh layout so pull-down
 * calls refresh and pull-up calls loadMore, then starts a first refresh. Both requestSucess and
 * requestFail end in loadFinish, so subclasses report each request's result through those methods
 * to stop the spinner. pageNum and pageSize are left for subclasses to track paging.
 */
package com.dorralin.streetview.base

import android.os.Bundle
import android.view.View
import com.dorralin.streetview.R
import com.dorralin.streetview.databinding.FragmentBaseRefrehListBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseRefrehListFragment :BaseFragment(){
    val baseViewDataBinding:FragmentBaseRefrehListBinding
        // Holds only if viewDataBinding was inflated from fragment_base_refreh_list, the layout
        // getLayoutId returns. Read on each use, so a recreated view is the one used.
        get() = viewDataBinding as FragmentBaseRefrehListBinding
    var pageNum = 1;
    var pageSize = 10;
    abstract fun refresh()
    abstract fun loadMore()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewDataBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(activity))
        baseViewDataBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // Unlike the activity version, load-more is allowed even when the list does not fill the
        // screen, and over-scroll drag is on.
        baseViewDataBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        baseViewDataBinding.smartRefreshLayout.setEnableOverScrollDrag(true)
        baseViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        // Runs on each view creation, after the listener is set, so the first page loads without a
        // pull gesture.
        refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_refreh_list
    }
    fun openActivity(){

    }
     /**
      * Ends both states, so one call covers whichever gesture started the request.
      */
     fun loadFinish(){
        baseViewDataBinding.smartRefreshLayout.finishLoadMore()
        baseViewDataBinding.smartRefreshLayout.finishRefresh()
    }

    override fun requestSucess(msg: String) {
        super.requestSucess(msg)
        loadFinish()
    }

    override fun requestFail(msg: String) {
        super.requestFail(msg)
        loadFinish()
    }

    override fun isStatusBarEnabled(): Boolean {
        return false;
    }

    override fun onInvisible() {

    }

}
