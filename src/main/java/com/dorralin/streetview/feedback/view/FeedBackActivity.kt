/*
 * Collects a written suggestion and hands it to FeedBackPresenter, which is built around an
 * activity-scoped FeedBackViewModel. The submit button passes the text field's content to
 * reportFeedback, and a CommonVipVO delivered through showCommonVip closes the screen. The title
 * bar's right action opens the reply list in FeedBackReplayActivity.
 */
package com.dorralin.streetview.feedback.view

import android.view.View
import androidx.activity.viewModels
import com.app.library.baseRequest.BasePresenter
import com.app.library.mvp.BaseMvpActivity
import com.dorralin.streetproduct.net.CommonVipVO
import com.dorralin.streetview.R
import com.dorralin.streetview.databinding.ActivityFeedbackBinding
import com.dorralin.streetview.feedback.model.FeedBackVo
import com.dorralin.streetview.feedback.presenter.FeedBackPresenter
import com.dorralin.streetview.feedback.viewmodel.FeedBackViewModel
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.hjq.bar.OnTitleBarListener

/**
 * des:意见反馈
 */
class FeedBackActivity : BaseMvpActivity(), FeedBackView {
    /**
     * Obtained lazily and kept across configuration changes; the presenter captures this same
     * instance when it is created.
     */
    private val viewModel: FeedBackViewModel by viewModels {
        ViewModelFactory(this)
    }

    /**
     * Lazy, so the cast of the base class's dataBinding runs at first use rather than during
     * construction.
     */
    private val binding: ActivityFeedbackBinding by lazy {
        dataBinding as ActivityFeedbackBinding
    }

    override fun createPresenter(): BasePresenter<*> {
        return FeedBackPresenter(viewModel)
    }

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {

    }

    override fun initListener() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                openActivity(FeedBackReplayActivity::class.java)
            }
        })
        // The submit button sends what the user typed.
        binding.submitButton.setOnClickListener {
            (presenter as FeedBackPresenter).reportFeedback(binding.edtFeedbackContent.text.toString())
        }
    }

    override fun showFeedBack(response: FeedBackVo) {

    }

    /**
     * CommonVipVO is the success type of the feedback report call, so a completed submission ends
     * this screen.
     */
    override fun showCommonVip(response: CommonVipVO) {
        finish()
    }

    override fun onRightClick(view: View?) {
    }

    override fun onTitleClick(view: View?) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
