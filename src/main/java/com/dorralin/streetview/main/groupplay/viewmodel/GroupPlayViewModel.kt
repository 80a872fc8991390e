/*
 * Launches a coroutine in viewModelScope that asks the repository's interactor for group-play
 * data, passing both callbacks through. The fail callback defaults to a no-op. The request is
 * cancelled if the ViewModel is cleared.
 */
package com.dorralin.streetview.main.groupplay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.library.network.ApiError
import com.dorralin.streetview.main.groupplay.model.GroupPlayVo
import kotlinx.coroutines.launch

class GroupPlayViewModel(val repository: GroupPlayRepository) : ViewModel() {

    fun getGroupPlay(
        successCallback: (vo: GroupPlayVo) -> Unit, failCallback: (e: ApiError) -> Unit={},
    ) {
        viewModelScope.launch {
            repository.groupPlayInteractor.getGroupPlay(successCallback, failCallback)
        }
    }
}
