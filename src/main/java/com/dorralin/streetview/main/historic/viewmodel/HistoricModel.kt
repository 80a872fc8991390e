/*
 * Forwards the presenter's request to the repository's interactor, unchanged, inside a coroutine
 * that this ViewModel owns.
 */
package com.dorralin.streetview.main.historic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.library.network.ApiError
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO
import kotlinx.coroutines.launch

class HistoricModel (val repository : HistoricRepository): ViewModel() {

    fun getGroupPlay(
        page: Int,
        range: Int,
        successCallback: (ProvinceScenicListVO) -> Unit,
        failCallback: (ApiError?) -> Unit,
    ) {
        // The request is launched in viewModelScope, so clearing the ViewModel cancels it before
        // the callbacks run.
        viewModelScope.launch {
            repository.historicInteractor.getGroupPlay(page, range, successCallback, failCallback)
        }
    }
}
