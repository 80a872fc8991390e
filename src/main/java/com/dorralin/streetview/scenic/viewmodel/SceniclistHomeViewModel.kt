/*
 * Starts the scenic-list request for a page, range and scenic type in viewModelScope, handing both
 * callbacks to the repository's interactor. The function returns immediately, and results arrive
 * only through those callbacks.
 */
package com.dorralin.streetview.scenic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.library.network.ApiError
import com.dorralin.streetview.scenic.model.ScenicListHomeVO

import kotlinx.coroutines.launch

class SceniclistHomeViewModel(
    private val repository: ScenicListHomeRepository

) : ViewModel() {


    fun getScenicListHome(page: Int, range: Int, scenicType: String,
                                      successCallback : (ScenicListHomeVO) -> Unit,
                                      failCallback : (ApiError) -> Unit) {
        viewModelScope.launch {
            repository.interactor.getScenicListHome(page, range, scenicType, successCallback, failCallback)
        }

    }



}
