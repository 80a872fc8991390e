/*
 * Hands feedback requests to FeedBackViewModel with private handlers as callbacks, then relays
 * each outcome to the attached view.
 */
package com.dorralin.streetview.activity.feedback.presenter

import com.dorralin.streetview.activity.feedback.model.FeedBackVo
import com.dorralin.streetview.activity.feedback.view.FeedBackView
import com.dorralin.streetview.activity.feedback.viewmodel.FeedBackViewModel
import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.BasePresenter

class FeedBackPresenter(private val feedBackViewModel: FeedBackViewModel) : BasePresenter<FeedBackView>() {

    companion object {
        const val REPLAY_SUCCESS_MSG = "问题反馈成功，感谢您～"
        const val REPORT_SUCCESS_MSG = "问题反馈成功，感谢您～"
    }

    /**
     * A null error and an error with a null msg both show the generic retry text.
     */
    private fun onFailFeedBack(e: ApiError?) {
        view.requestFail(e?.msg ?: "请求错误，请重试。")
    }

    /**
     * Unlike onFailFeedBack, a null error shows nothing; only a non-null error reaches the view.
     */
    private fun onFailGetFeedBackReplay(e: ApiError?) {
        e?.let {
            view.requestFail(it.msg ?: "请求错误，请重试。")
        }
    }

    /**
     * Shows the fixed success text first, then passes the vo to the view.
     */
    private fun onSuccessFeedBack(vo: CommonVipVO) {
        view.requestSucess(REPORT_SUCCESS_MSG)
        view.onSuccessFeedback(vo)
    }

    private fun onSuccessGetFeedBackReplay(vo: FeedBackVo) {
        view.onSuccessGetFeedbackReplay(vo)
    }

     /**
      * page and pageSize pass through unchanged to the view model.
      */
     fun getMyFeedbackSysReplay(page:Int, pageSize: Int) {
        feedBackViewModel.getMyFeedbackSysReplay(page, pageSize, ::onSuccessGetFeedBackReplay, ::onFailGetFeedBackReplay)
    }

    fun reportFeedback(suggestion: String) {
        feedBackViewModel.reportFeedback(suggestion, ::onSuccessFeedBack, ::onFailFeedBack)
    }

}
