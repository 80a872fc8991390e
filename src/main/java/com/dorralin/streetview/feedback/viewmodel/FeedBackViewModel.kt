/*
 * Runs the feedback network calls of the repository's interactor inside viewModelScope and reports
 * results only through the caller's success and failure callbacks.
 */
package com.dorralin.streetview.feedback.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.library.network.ApiError
import com.dorralin.streetproduct.net.CommonVipVO
import com.dorralin.streetview.feedback.model.FeedBackVo
import kotlinx.coroutines.launch

class FeedBackViewModel( private val repository: FeedBackRepository) : ViewModel() {

    /**
     * Returns at once; the request runs in a coroutine that is cancelled when this view model is
     * cleared, and then neither callback may run.
     */
    fun getMyFeedbackSysReplay(pageNum:Int,pageSize:Int,
                               successCallback: (response: FeedBackVo) -> Unit,
                               failCallback: (error: ApiError) -> Unit ) {
        viewModelScope.launch {
            repository.feedBackInteractor.getMyFeedbackSysReplay(pageNum,pageSize,
                successCallback,
                failCallback)
        }
    }

    fun reportFeedback(suggestion:String,successCallback: (response: CommonVipVO) -> Unit,
                       failCallback: (error: ApiError) -> Unit) {
        viewModelScope.launch {
            repository.feedBackInteractor.reportFeedback(suggestion,successCallback,failCallback)
        }
    }
}
