/*
 * Lets the user type feedback and submit it through a presenter built on this screen's ViewModel,
 * then closes the screen when the presenter reports success. A submit tap is checked first for
 * empty text and then for login; it reaches the presenter only when both checks pass. The title
 * bar closes the screen on the left action and opens the reply list on the right. The reply
 * callbacks required by FeedBackView do nothing here.
 */
package com.dorralin.streetview.activity.feedback.view

import android.view.View
import androidx.activity.viewModels
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.feedback.model.FeedBackVo
import com.dorralin.streetview.activity.feedback.presenter.FeedBackPresenter
import com.dorralin.streetview.activity.feedback.viewmodel.FeedBackViewModel
import com.dorralin.streetview.base.BaseMvpActivity
import com.dorralin.streetview.databinding.ActivityFeedbackBinding
import com.dorralin.streetview.isLogin
import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.hjq.bar.OnTitleBarListener

class FeedBackActivity : BaseMvpActivity<FeedBackView, FeedBackPresenter>(), FeedBackView {
    /**
     * 意见反馈布局实体
     */
    private val feedbackBinding: ActivityFeedbackBinding by lazy { baseViewDataBinding as ActivityFeedbackBinding }

    /**
     * 意见反馈ViewModel
     */
    private val viewModel: FeedBackViewModel by viewModels { ViewModelFactory(this) }

    override fun createPresenter() :FeedBackPresenter{
        // The viewModels delegate is lazy, so the ViewModel is first created here when the
        // presenter is built.
        return FeedBackPresenter(viewModel)
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_feedback
    }

    override fun initData() {
    }

    private fun onSubmitClick(view: View?) {
        // Only null or zero-length text is rejected. Whitespace such as "   " has length 3 and is
        // submitted.
        if (null == feedbackBinding.edtFeedbackContent.text || feedbackBinding.edtFeedbackContent.text.isEmpty()) {
            showToastMsg("请输入反馈内容")
            return
        }
        // The content check comes first, so a logged-out user with an empty box is asked for
        // content, not for login.
        if (!isLogin()) {
            showToastMsg("请先登录")
            return
        }
        presenter.reportFeedback(feedbackBinding.edtFeedbackContent.text.toString())
    }

    override fun initView() {
        feedbackBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
                // The right title action opens the list of replies to this user's feedback.
                openActivity(FeedBackReplayActivity::class.java)
            }
        })
        feedbackBinding.mFeedBackBtn.setOnClickListener { onSubmitClick(it) }
    }

    override fun onSuccessFeedback(response: CommonVipVO) {
        finish()
    }

    override fun onFailFeedback(response: CommonVipVO) {
    }

    override fun onSuccessGetFeedbackReplay(response: FeedBackVo) {
    }

    override fun onFailGetFeedbackReplay(response: FeedBackVo) {
    }
}
