/*
 * Forwards report requests for a scenic id from the UI to repository.interactor, each inside a
 * coroutine launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 * The three methods that take callbacks pass both of them straight through, and the interactor
 * decides which one runs. reportBrowser passes no callbacks and gives back no result.
 */
package com.dorralin.streetview.vrplay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.library.network.ApiError
import com.app.library.network.vo.GeneralVO
import kotlinx.coroutines.launch

class VRPlayViewModel(
    val repository: VRPlayRepository
) : ViewModel() {

    /**
     * Returns before the report finishes, so the caller never learns whether it succeeded.
     */
    fun reportBrowser(scenicId: Long) {
        viewModelScope.launch {
            repository.interactor.reportBrowser(scenicId)
        }
    }

    /**
     * Returns at once, and the caller hears the outcome only through the callbacks.
     */
    fun reportCancleCollecte(
            scenicId: Long,
            successCallback: (GeneralVO) -> Unit,
            failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.interactor.reportCancleCollecte(
                    scenicId,
                    successCallback,
                    failCallback
            )
        }
    }

    fun reportCollecte(
            scenicId: Long,
            successCallback: (GeneralVO) -> Unit,
            failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.interactor.reportCollecte(
                    scenicId,
                    successCallback,
                    failCallback
            )
        }
    }

    fun reportLike(
            scenicId: Long,
            successCallback: (GeneralVO) -> Unit,
            failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.interactor.reportLike(
                    scenicId,
                    successCallback,
                    failCallback
            )
        }
    }
}
