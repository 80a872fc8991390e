/*
 * Runs each collection page request as a coroutine in viewModelScope, so it is cancelled when the
 * view model is cleared. The repository's interactor receives the page arguments and both
 * callbacks, and decides which callback runs.
 */
package com.dorralin.streetview.collecte.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.library.network.ApiError
import com.dorralin.streetview.collecte.model.CollecteVo
import kotlinx.coroutines.launch

class CollecteViewModel(val repository: CollecteRepository) : ViewModel() {

    fun getMyCollectes(
        pageNum: Int,
        pageSize: Int,
        successCallback: (CollecteVo) -> Unit,
        failCallback: (ApiError?) -> Unit
    ) {
        viewModelScope.launch {
            repository.interactor.getMyCollectes(
                pageNum,
                pageSize,
                successCallback,
                failCallback
            )
        }
    }
}
