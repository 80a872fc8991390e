/*
 * Forwards feedback requests from the UI to feedbackRepository.feedBackInteractor inside
 * viewModelScope coroutines. Neither method returns a value; the caller's success or failure
 * callback receives the outcome, and the launched work is cancelled with viewModelScope when the
 * ViewModel is cleared.
 */
package com.dorralin.streetview.activity.feedback.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.activity.feedback.model.FeedBackVo
import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class FeedBackViewModel(private val feedbackRepository: FeedBackRepository) : ViewModel() {


    /**
     * pageNum and pageSize pass through unchanged, so the caller decides which page is fetched.
     */
    fun getMyFeedbackSysReplay(
        pageNum: Int,
        pageSize: Int,
        successCallback: (FeedBackVo) -> Unit,
        failCallback: (ApiError) -> Unit

    ) {
        viewModelScope.launch {
            feedbackRepository.feedBackInteractor.getMyFeedbackSysReplay(
                pageNum,
                pageSize,
                successCallback,
                failCallback
            )
        }
    }

    fun reportFeedback(
        suggestion: String,
        successCallback: (CommonVipVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            feedbackRepository.feedBackInteractor.reportFeedback(
                suggestion,
                successCallback,
                failCallback
            )
        }
    }

}
