/*
 * Base for paged list fragments whose layout is fragment_base_refreh_list. onViewCreated attaches
 * a classic header and footer to the refresh layout, routes its two listener callbacks to
 * onRefresh and onLoadMore, and calls onRefresh once for the first page. pageNum and pageSize
 * start at 1 and 10 and are not changed in this class.
 */
package com.app.library.baseFragment

import android.os.Bundle
import android.view.View

import com.app.library.R
import com.app.library.databinding.FragmentBaseRefrehListBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 列表 默认不开启沉浸式
 */
abstract class  BaseRefrehListFragment : BaseFragment() {

    var pageNum = 1
    var pageSize = 10

    /**
     * The cast is made on each access, so a recreated view is the one used. It holds only while
     * getLayoutId2 returns fragment_base_refreh_list.
     */
    val baseViewDataBinding: FragmentBaseRefrehListBinding
        get() = binding as FragmentBaseRefrehListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewDataBinding.refreshLayout.w(ClassicsHeader(activity)) //传入Header
        baseViewDataBinding.refreshLayout.v(ClassicsFooter(activity)) //传入Footer
        baseViewDataBinding.refreshLayout.s(true)
        baseViewDataBinding.refreshLayout.P = true

        baseViewDataBinding.refreshLayout.u(object : OnRefreshLoadMoreListener { //设置监听器

            override fun d(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun f(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

        })
        // This triggers the first load directly, without waiting for a pull gesture.
        onRefresh()
    }

    abstract fun onRefresh()
    abstract fun onLoadMore()
    override fun getLayoutId2(): Int {
        return R.layout.fragment_base_refreh_list
    }

    /**
     * Returning false makes BaseFragment build its getImmersionBar setup instead of the navigation
     * bar setup, both in onViewCreated and in onResume.
     */
    override fun isImmersionEnabled(): Boolean {
        return false
    }


}
