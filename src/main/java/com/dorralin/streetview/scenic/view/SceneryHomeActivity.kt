/*
 * Shows a paged list of scenic spots of one type, with a header view whose two text fields are
 * filled from the first item of the first page. Requests go from the refresh listener set up in
 * initViews, through loadScenicList, to the presenter, which is built around this activity's view
 * model. showScenicListHome consumes each response. The mutable page counter is the shared state:
 * one listener callback resets it to 1, the other increments it for VIP users only, and
 * setRetryAction steps it back.
 */
package com.dorralin.streetview.scenic.view

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.library.baseRequest.BasePresenter
import com.app.library.mvp.BaseMvpActivity
import com.dorralin.streetview.R
import com.dorralin.streetview.consts.isVipUser
import com.dorralin.streetview.databinding.ActivitySceneryHomeBinding
import com.dorralin.streetview.dialog.LoadMoreOpenVipDialog
import com.dorralin.streetview.scenic.model.ScenicListHomeVO
import com.dorralin.streetview.scenic.presenter.ScenicListHomePresenter
import com.dorralin.streetview.scenic.viewmodel.SceniclistHomeViewModel
import com.dorralin.streetview.scenic.widget.GoodSceneryAdapter
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import listener.AdapterItemClickListener

class SceneryHomeActivity :  BaseMvpActivity<ScenicListHomePresenter>(), ScenicListHomeView {

    /**
     * The cast throws ClassCastException if getBinding returns any other binding type.
     */
    private val binding by lazy {
        getBinding() as ActivitySceneryHomeBinding
    }

    private val viewModel: SceniclistHomeViewModel by viewModels { ViewModelFactory(this) }

    private var scenicNameView: TextView? = null
    private var scenicDescView: TextView? = null
    private val adapter = GoodSceneryAdapter()
    /**
     * Page sent with every request; page 1 also refills the header texts.
     */
    var page = 1
    val pageSize = 10

    companion object {
        const val SCENIC_TYPE_DEFAULT_INDEX = 0
    }

    /**
     * Type forwarded to every request; initViews replaces it with the "scenic_type" extra.
     */
    private var scenicType = "1"

    override fun showScenicListHome(response: ScenicListHomeVO) {
        val scenicList = response.scenicList
        // A null or empty list skips both branches, yet the two refreshLayout calls below still
        // run.
        if (scenicList != null && scenicList.size > 0) {
            if (page == 1) {
                // Item 0 of page 1 fills the header, and the whole list, that item included, still
                // goes to the adapter.
                val provinceScenicVO = scenicList[SCENIC_TYPE_DEFAULT_INDEX]
                scenicNameView?.text = provinceScenicVO.scenicName
                scenicDescView?.text = provinceScenicVO.scenicDesc
                adapter.w(scenicList)
            } else {
                adapter.d(scenicList)
            }
        }
        binding.refreshLayout.k()
        binding.refreshLayout.i()
    }

    override fun loadScenicList() {
        // Reads the current page, so callers must set page before calling.
        presenter.getProvinceScenicList(page, pageSize, scenicType)
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerView.adapter = adapter

        val header = LayoutInflater.from(applicationContext).inflate(R.layout.scenery_home_head_view, binding?.recyclerView, false)
        // A missing intent or extra keeps the default "1".
        scenicType = intent?.getStringExtra("scenic_type") ?: "1"
        scenicNameView = header.findViewById(R.id.tv_scenic_name)
        scenicDescView = header.findViewById(R.id.tv_scenice_desc)
        adapter.e(header)
        adapter.f = AdapterItemClickListener(this)

        binding.refreshLayout.w(ClassicsHeader(applicationContext))
        binding.refreshLayout.v(ClassicsFooter(applicationContext))
        binding.refreshLayout.s(false)
        binding.refreshLayout.u(object : OnRefreshLoadMoreListener {

            // Resets paging before reloading, so the next response takes the page 1 branch.
            override fun d(refreshLayout: RefreshLayout) {
                page = 1
                loadScenicList()
            }

            override fun f(refreshLayout: RefreshLayout) {
                // Non-VIP users keep the current page: no request is made, the same two
                // refreshLayout calls run, and the dialog is shown.
                if (isVipUser()) {
                    page ++
                    loadScenicList()
                } else {
                    binding.refreshLayout.k()
                    binding.refreshLayout.i()
                    LoadMoreOpenVipDialog().show(supportFragmentManager, "loadMoreOpenVipDialog")
                }
            }

        })

        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
    }

    /**
     * The presenter shares the activity's view model, which ViewModelFactory creates on first
     * access.
     */
    override fun createPresenter(): BasePresenter<*> = ScenicListHomePresenter(viewModel)

    override fun setRetryAction(okAction: () -> Unit) {
        binding.refreshLayout.k()
        binding.refreshLayout.i()
        // Undoes the load-more increment, e.g. page 3 drops to 2 so the next increment asks for 3
        // again; page 1 stays 1.
        if (page > 1) page--
    }

    override fun getLayoutId() = R.layout.activity_scenery_home

    override fun onRightClick(v: View?) {
    }

    override fun onTitleClick(v: View?) {
    }
}
