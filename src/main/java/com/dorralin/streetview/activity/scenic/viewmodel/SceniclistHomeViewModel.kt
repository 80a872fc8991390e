/*
 * Requests one page of a scenic-type home list through the repository's interactor; results come
 * back only through the two callbacks passed in, never as a return value.
 */
package com.dorralin.streetview.activity.scenic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.activity.scenic.model.ScenicListHomeVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class SceniclistHomeViewModel(private val repository: ScenicListHomeRepository): ViewModel() {
    fun getScenicListHome(
        page: Int, range: Int, scenicType: String,
        successCallback: (ScenicListHomeVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        // The coroutine is cancelled when this view model is cleared.
        viewModelScope.launch {
            repository.scenicInteractor.getScenicListHome(page, range, scenicType, successCallback, failCallback)
        }
    }
}
