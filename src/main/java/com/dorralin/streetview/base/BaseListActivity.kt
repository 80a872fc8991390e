/*
 * Base screen for paged lists. initView sets up a pull-to-refresh layout and a title bar, and
 * sends pull-down to onRefresh and pull-up to onLoadMore, which subclasses implement. Subclasses
 * end each request with onLoadFinish or stopRefreshLoadMore so the header or footer stops
 * spinning. pageNum and pageSize are left for subclasses to track paging.
 */
package com.dorralin.streetview.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorralin.streetview.R
import com.dorralin.streetview.databinding.ActivityBaseListBinding
import com.hjq.bar.OnTitleBarListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseListActivity :BaseActivity(){
    /**
     * The first read calls DataBindingUtil.setContentView, which inflates activity_base_list and
     * makes it the window content. If nothing read it earlier, the first line of initView triggers
     * this.
     */
    val viewBinding:ActivityBaseListBinding by lazy {
        DataBindingUtil.setContentView<ActivityBaseListBinding>(this, R.layout.activity_base_list)
    }
    var pageNum = 1;
    var pageSize = 10;
    abstract fun onRefresh()
    abstract fun onLoadMore()
    override fun getLayoutId(): Int {
        return R.layout.activity_base_list
    }

    override fun initView() {
        viewBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(applicationContext))
        viewBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(applicationContext))
        // With false, pull-up loading is not offered while the list is shorter than the screen.
        viewBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@BaseListActivity.onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@BaseListActivity.onRefresh()
            }
        })
        viewBinding.mRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        // The left button closes the screen, and title and right clicks do nothing.
        viewBinding.topActionBar.setOnTitleBarListener(object:OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })
    }
    /**
     * Ends both the refresh and load-more states, so one call covers whichever gesture started the
     * request.
     */
    fun onLoadFinish(){
        viewBinding.smartRefreshLayout.finishRefresh()
        viewBinding.smartRefreshLayout.finishLoadMore()
    }
    fun stopRefreshLoadMore(){
        viewBinding.smartRefreshLayout.finishRefresh()
        viewBinding.smartRefreshLayout.finishLoadMore()
    }

}
