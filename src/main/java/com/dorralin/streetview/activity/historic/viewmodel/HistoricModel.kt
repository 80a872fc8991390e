/*
 * Launches the group-play fetch in viewModelScope so the suspend call is bound to this ViewModel's
 * lifecycle; results arrive only through the two callbacks, never as a return value.
 */
package com.dorralin.streetview.activity.historic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class HistoricModel(private val historicRepository: HistoricRepository) : ViewModel() {

    fun getGroupPlay(page: Int,range: Int, successCallback: (ProvinceScenicListVO) -> Unit, failCallback: (e: ApiError?) -> Unit) {
        viewModelScope.launch {
            historicRepository.groupPlayRepository.getGroupPlay(page,range, successCallback, failCallback)
        }
    }

}
