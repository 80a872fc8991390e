/*
 * View model that runs the repository interactor's fetch inside viewModelScope, so clearing the
 * view model cancels the request.
 */
package com.dorralin.streetview.dialog.exp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.library.network.ApiError
import com.dorralin.streetview.main.mine.model.UserRightVO
import kotlinx.coroutines.launch

class UserRightViewModel(
    private val repository: UserRightRepository
) : ViewModel() {

    fun fetchUserRight(
        successCallback: (UserRightVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        // The callbacks run after withContext returns, which puts them back on this scope's main
        // dispatcher.
        viewModelScope.launch {
            repository.interactor.fetchUsrRight(successCallback, failCallback)
        }
    }
}
