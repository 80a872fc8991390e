/*
 * Hands a paged request for the user's collectes to the repository's interactor, passing page
 * number, page size and both callbacks through unchanged.
 */
package com.dorralin.streetview.activity.collecte.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.activity.collecte.model.CollecteVo
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class CollecteViewModel(private val collecteRepository: CollecteRepository) : ViewModel() {

    fun getMyCollectes(
        pageNum: Int,
        pageSize: Int,
        successCallback: (data: CollecteVo) -> Unit,
        failCallback: (apiError: ApiError) -> Unit
    ) {
        // viewModelScope cancels this call when the ViewModel is cleared.
        viewModelScope.launch {
            collecteRepository.collecteInteractor.getMyCollectes(pageNum, pageSize, successCallback, failCallback)
        }
    }
}
