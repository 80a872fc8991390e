/*
 * An abstract base that pairs a ViewPager with a refresh layout. The layout's listener callbacks
 * are routed to refreshData and loadMoreData, which each subclass implements.
 */
package com.app.library.baseActivity

import android.view.View
import androidx.fragment.app.Fragment
import com.app.library.R
import com.app.library.databinding.ActivityBaseViewPagerBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseViewPagerActivity : BaseActivity() {

    val binding:ActivityBaseViewPagerBinding by lazy {
        dataBinding as ActivityBaseViewPagerBinding
    }

    override fun getLayoutId(): Int= R.layout.activity_base_view_pager

    /**
     * Left for subclasses to fill; nothing in this class reads it.
     */
    protected var fragments = arrayListOf<Fragment>()
    override fun onTitleClick(v: View) {
    }

    override fun onRightClick(v: View) {
    }

    override fun initData() {
        binding.viewPager.addOnAdapterChangeListener { viewPager, oldAdapter, newAdapter ->
            TODO("Not yet implemented")
        }
    }

    override fun initView() {
        binding.smartRefreshLayout.u(object : OnRefreshLoadMoreListener{
            override fun d(refreshLayout: RefreshLayout) {
                refreshData()
            }

            override fun f(refreshLayout: RefreshLayout) {
                loadMoreData()
            }
        })
    }

     /**
      * Called from the listener's d callback set in initView; loadMoreData is called from its f
      * callback in the same way.
      */
     abstract fun refreshData()
     abstract fun loadMoreData()
}
