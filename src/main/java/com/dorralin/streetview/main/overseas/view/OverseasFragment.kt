/*
 * Shows a paged list of overseas scenic items in a two-column staggered grid with pull-to-refresh
 * and load-more, and asks OverseasPresenter for pages of 10. The presenter is built around this
 * fragment's MainViewModel. The page counter is the state these parts share: refresh resets it to
 * 1, load-more advances it only for VIP users, and loadData requests whatever page it holds.
 * Replies come back through showOverseas, which handles page 1 with a different adapter call than
 * later pages, while onComplete rolls a failed load-more back one page. Non-VIP users who load
 * more get LoadMoreOpenVipDialog and no request is sent.
 */
package com.dorralin.streetview.main.overseas.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.library.baseRequest.BasePresenter
import com.app.library.livedata.LiveDataMvpFragment
import com.dorralin.streetview.R
import com.dorralin.streetview.consts.isVipUser
import com.dorralin.streetview.databinding.FragmentOverseasBinding
import com.dorralin.streetview.dialog.LoadMoreOpenVipDialog
import com.dorralin.streetview.main.overseas.model.vo.OverseasListVo
import com.dorralin.streetview.main.overseas.presenter.OverseasPresenter
import com.dorralin.streetview.main.overseas.widget.OverseasAdapter
import com.dorralin.streetview.main.viewmodel.MainViewModel
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import listener.AdapterItemClickListener

class OverseasFragment: LiveDataMvpFragment(), OverseasView {

    /**
     * The cast runs once, on first access, so binding must already hold a FragmentOverseasBinding
     * by then; any other type throws ClassCastException.
     */
    val overseasBinding: FragmentOverseasBinding by lazy { binding as FragmentOverseasBinding }

    private val mainViewModel: MainViewModel by viewModels {
        ViewModelFactory(this)
    }

    private val adapter = OverseasAdapter()

    /**
     * One-based number of the most recently requested page; showOverseas reads it to choose the
     * adapter call, so it must be set before each request.
     */
    private var page = 1

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createPresenter(): BasePresenter = OverseasPresenter(mainViewModel)

    override fun initView(savedInstanceState: Bundle?) {
        overseasBinding.refreshLayout.w(ClassicsHeader(context))
        //创建Footer
        overseasBinding.refreshLayout.v(ClassicsFooter(context))
        overseasBinding.refreshLayout.s(false)
        overseasBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        overseasBinding.recyclerView.adapter = adapter
        adapter.f = AdapterItemClickListener(this)
        overseasBinding.refreshLayout.u(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                (getPresenter() as OverseasPresenter).loadOverseasList(0L, page, 10)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if(isVipUser()){
                    // Incremented before the request so the reply counts as a later page; if that
                    // request fails, onComplete steps it back, e.g. a failed page 3 leaves page at
                    // 2 and the next load-more asks for 3 again.
                    page++
                    (getPresenter() as OverseasPresenter).loadOverseasList(0L, page, 10)
                }else{
                    showOpenVipDialog()
                }
            }
        })
    }

    private fun showOpenVipDialog() {
        overseasBinding.refreshLayout.k()
        overseasBinding.refreshLayout.i()
        val fragment = LoadMoreOpenVipDialog()
        fragment.show(childFragmentManager, "loadMoreOpenVipDialog")
    }

    override fun getLayoutId() = R.layout.fragment_overseas

    override fun showOverseas(response: OverseasListVo) {
        overseasBinding.refreshLayout.k()
        overseasBinding.refreshLayout.i()
        // A null or empty list leaves the adapter untouched, so an empty page adds nothing and
        // clears nothing.
        if (!response.overseas_scenic.isNullOrEmpty()) {
            if(page == 1){
                adapter.w(response.overseas_scenic)
            }else{
                adapter.d(response.overseas_scenic)
            }

        }
    }

    /**
     * okAction is never invoked; any failure finishes the indicators, steps a load-more page back
     * and shows the retry toast.
     */
    override fun onComplete(okAction: () -> Unit) {
        overseasBinding.refreshLayout.k()
        overseasBinding.refreshLayout.i()
        // Never goes below 1, so after a failed refresh the next load still asks for page 1.
        if (page > 1) {
            page--
        }
        showToast2("请求错误，请重试。")
    }

    override fun loadData() {
        (getPresenter() as OverseasPresenter).loadOverseasList(0L, page, 10)
    }

}
