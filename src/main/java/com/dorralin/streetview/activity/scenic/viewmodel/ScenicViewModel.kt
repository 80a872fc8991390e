/*
 * Requests one page of a province's scenic list through the repository's interactor; results come
 * back only through the two callbacks passed in, never as a return value.
 */
package com.dorralin.streetview.activity.scenic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class ScenicViewModel(private val repository: ProvinceScenicListRepository): ViewModel() {
    fun getProvinceScenicList(
        page: Int, range: Int, provinceId: Long,
        successCallback: (ProvinceScenicListVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        // The coroutine is cancelled when this view model is cleared.
        viewModelScope.launch {
            repository.scenicInteractor.getProvinceScenicList(page, range, provinceId, successCallback, failCallback)
        }
    }
}
