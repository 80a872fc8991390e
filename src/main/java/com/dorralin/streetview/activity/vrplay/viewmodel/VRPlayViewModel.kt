/*
 * Launches each report as a coroutine in viewModelScope, so callers return at once and the work is
 * cancelled when this ViewModel is cleared. Each launch calls the matching method on the
 * repository's vrPlayRepository member and passes the caller's success and failure callbacks on
 * unchanged.
 */
package com.dorralin.streetview.activity.vrplay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.model.vo.GeneralVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class VRPlayViewModel(private val repository: VRPlayRepository) : ViewModel() {

    fun reportBrowser(targetId: Long) {
        // The coroutine starts on viewModelScope's main dispatcher, and nothing waits for it to
        // finish.
        viewModelScope.launch {
            repository.vrPlayRepository.reportBrowser(targetId)
        }
    }

    fun reportCollecte(
        targetId: Long,
        successCallback: (GeneralVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            // The callbacks are not called here, so when each one runs, and on which thread,
            // depends on vrPlayRepository.
            repository.vrPlayRepository.reportCollecte(targetId, successCallback, failCallback)
        }
    }

    fun reportCancleCollecte(
        targetId: Long,
        successCallback: (GeneralVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.vrPlayRepository.reportCancleCollecte(
                targetId,
                successCallback,
                failCallback
            )
        }
    }

    fun reportLike(
        targetId: Long,
        successCallback: (GeneralVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            // If the ViewModel is cleared before the request finishes, the coroutine is cancelled
            // and a callback may never be called.
            repository.vrPlayRepository.reportLike(targetId, successCallback, failCallback)
        }
    }
}
