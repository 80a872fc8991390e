/*
 * Runs one repository request for a province's scenic list inside viewModelScope, so it is
 * cancelled when the ViewModel is cleared. The function returns at once, and the result or
 * ApiError reaches the caller only through the two callbacks.
 */
package com.dorralin.streetview.scenic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.library.network.ApiError
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO

import kotlinx.coroutines.launch

class ScenicViewModel(
    private val repository: ProvinceScenicListRepository

) : ViewModel() {

    fun getProvinceScenicList(page: Int, range: Int, provinceId: Long,
                                      successCallback : (ProvinceScenicListVO) -> Unit,
                                      failCallback : (ApiError) -> Unit) {
        viewModelScope.launch {
            repository.interactor.getProvinceScenicList(page, range, provinceId, successCallback, failCallback)
        }

    }



}
