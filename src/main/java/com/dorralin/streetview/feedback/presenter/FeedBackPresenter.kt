/*
 * Passes the view's feedback requests to FeedBackViewModel and routes each result back to the
 * view. Fetching replies and submitting a suggestion each hand the view model one success and one
 * failure callback, which show the list, a toast with VIP info, or an error.
 */
package com.dorralin.streetview.feedback.presenter

import com.app.library.baseRequest.BasePresenter
import com.app.library.network.ApiError
import com.dorralin.streetproduct.net.CommonVipVO
import com.dorralin.streetview.feedback.model.FeedBackVo
import com.dorralin.streetview.feedback.view.FeedBackView
import com.dorralin.streetview.feedback.viewmodel.FeedBackViewModel

class FeedBackPresenter(val viewModel: FeedBackViewModel) :
    BasePresenter<FeedBackView>() {


    fun getMyFeedbackSysReplay(page: Int, pageSize: Int) {
        viewModel.getMyFeedbackSysReplay(
            page,
            pageSize,
            this@FeedBackPresenter::onSuccessGetFeedBackReplay,
            this@FeedBackPresenter::onFailGetFeedBackReplay
        )
    }

    fun reportFeedback(suggestion: String) {
        viewModel.reportFeedback(suggestion, ::onSuccessFeedBack, ::onFailFeedBack)
    }

    private fun onSuccessGetFeedBackReplay(p0: FeedBackVo) {
        getView().showFeedBack(p0)
    }

    private fun onFailGetFeedBackReplay(e: ApiError?) {
        // A null error shows nothing here; a non-null error without msg gets the default retry
        // text.
        e?.let {
            getView().showError(e.msg ?: "请求错误，请重试。")
        }

    }

    private fun onSuccessFeedBack(p0: CommonVipVO) {
        getView().showToast("问题反馈成功，感谢您～")
        getView().showCommonVip(p0)
    }

    private fun onFailFeedBack(e: ApiError?) {
        // Unlike the reply failure, a null error still shows the default text.
        getView().showError(e?.msg ?: "请求错误，请重试。")
    }

    companion object
}
