/*
 * Shows a two-column grid of one province's scenic spots, loaded six at a time through
 * ProvinceScenicListPresenter. The page field is shared state. The refresh listener resets it to 1
 * or, for VIP users only, advances it before requesting. showProvinceScenicList replaces the list
 * on page 1 and appends on later pages, and setRetryAction rolls the page back after a failure.
 * Tapping an item opens a dialog that leads either to RechargeVipActivity or to VRPlayActivity.
 */
package com.dorralin.streetview.scenic.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.app.library.livedata.ContextEventHelper
import com.app.library.mvp.BaseMvpActivity
import com.app.library.widget.listener.DialogBtnListener
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.consts.isVipUser
import com.dorralin.streetview.databinding.ActivityScenicListBinding
import com.dorralin.streetview.dialog.LoadMoreOpenVipDialog
import com.dorralin.streetview.dialog.PopVipDialog
import com.dorralin.streetview.recharge.view.RechargeVipActivity
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.scenic.model.ProvinceScenicVO
import com.dorralin.streetview.scenic.presenter.ProvinceScenicListPresenter
import com.dorralin.streetview.scenic.viewmodel.ScenicViewModel
import com.dorralin.streetview.scenic.widget.ProvinceScenicListAdapter
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.dorralin.streetview.vrplay.view.VRPlayActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import observer.LoginOutObserver

class ProvinceScenicListActivity : BaseMvpActivity<ProvinceScenicListView>(),
    ProvinceScenicListView, ContextEventHelper {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var provinceId: Long = 0;
    /**
     * This is sent as the range argument of every request.
     */
    val pageSize = 6

    private val binding: ActivityScenicListBinding by lazy {
        dataBinding as ActivityScenicListBinding
    }
    private val viewModel : ScenicViewModel by viewModels { ViewModelFactory(this) }
    private val adapter = ProvinceScenicListAdapter()
    /**
     * This is the 1-based page of the latest request. It must be set before the request is sent,
     * because showProvinceScenicList reads it to choose between replacing and appending.
     */
    var page = 1

    var provinceName = ""

    override fun initData() {
        // If there are no extras, the method returns here, which skips the title, the first load
        // and the observer.
        provinceId = intent?.extras?.getLong("province_id") ?: return
        provinceName = intent?.extras?.getString("province_name") ?: ""
        binding.titleBar.d.text = provinceName
        presenter.loadProvinceScenicList(page, pageSize, provinceId)

        LiveEventBus
            .get("live_action", LiveEvent::class.java)
            .a(LoginOutObserver(this))
    }

    override fun initView() {
        binding.smartRefresh.setRefreshHeader(ClassicsHeader(applicationContext))
        binding.smartRefresh.setRefreshFooter(ClassicsFooter(applicationContext))
        binding.smartRefresh.s(false)
        // With two columns, a page of six items fills three rows.
        binding.recyclerTouristCar.layoutManager = GridLayoutManager(this, 2)
        adapter.setOnItemClickListener { model, _, _ ->
            if (model == null) return@setOnItemClickListener
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PopVipDialog(this, model, DialogListener(this, model))).show()
        }
        binding.recyclerTouristCar.adapter = adapter
        binding.smartRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun d(refreshLayout: RefreshLayout) {
                // Setting the page to 1 makes the response replace the adapter contents instead of
                // appending to them.
                page = 1
                presenter.loadProvinceScenicList(page, pageSize, provinceId)
            }

            override fun f(refreshLayout: RefreshLayout) {
                // For non-VIP users the page stays unchanged and LoadMoreOpenVipDialog is shown
                // instead of a request.
                if (isVipUser()){
                    // The page is incremented before the request, for example from 1 to 2, so the
                    // response is appended. setRetryAction undoes the increment if the request
                    // fails.
                    page++
                    presenter.loadProvinceScenicList(page, pageSize, provinceId)
                }else{
                    finishRefreshLoad()
                    LoadMoreOpenVipDialog().show(supportFragmentManager, "loadMoreOpenVipDialog")
                }

            }
        })
    }

    override fun createPresenter() = ProvinceScenicListPresenter(viewModel)

    override fun getLayoutId() = R.layout.activity_scenic_list


    override fun showProvinceScenicList(response: ProvinceScenicListVO) {

        // A null or empty list leaves the adapter untouched, even on page 1, but finishRefreshLoad
        // still runs.
        if (!response.provinceScenic.isNullOrEmpty()) {
            if(page==1){
                adapter.setList(response.provinceScenic)
            }else{
                adapter.addData(response.provinceScenic)
            }
        }

        finishRefreshLoad()
    }

    override fun setRetryAction(function: () -> Unit) {
        showToast("请求错误，请重试。")
        // A failed page 3 leaves the page at 2, so the next load-more asks for page 3 again. Page
        // 1 is never lowered.
        if (page > 1) page--
        finishRefreshLoad()
    }

    override fun onRightClick(view: View?) {

    }

    override fun onTitleClick(view: View?) {

    }

    class DialogListener(val activity: ProvinceScenicListActivity, val scenicVo: ProvinceScenicVO) :
        DialogBtnListener {
        override fun onRechargeClick() {
            activity.openActivity(
                RechargeVipActivity::class.java,
                Bundle().apply {
                    putString("pay_source", "首页热门")
                }
            )
        }

        override fun onPlayVrClick() {
            activity.startVrPlay(scenicVo)
        }


    }

    /**
     * 开启虚拟现实页面
     */
    fun startVrPlay(provinceScenicVO: ProvinceScenicVO) {
        // Null collect and like flags become empty strings, and a fixed boolean extra is set to
        // true.
        val bundle = Bundle()
        bundle.apply {
            putString("vr_link", provinceScenicVO.scenicUrl)
            putString("vr_tile", provinceScenicVO.scenicName)
            putLong("vr_scenic_id", provinceScenicVO.id)
            putLong("scenicLikeNum", provinceScenicVO.scenicLikeNum)
            putString("is_collecte", provinceScenicVO.is_collecte ?: "")
            putString("is_like", provinceScenicVO.is_like ?: "")
            putBoolean("体验", true)
        }
        openActivity(VRPlayActivity::class.java, bundle)
    }

    /**
     * This is called after every response, after every failure, and when a non-VIP user's
     * load-more is refused.
     */
    fun finishRefreshLoad(){
        binding.smartRefresh.k()
        binding.smartRefresh.i()
    }
}
