/*
 * Starts the user-rights fetch in viewModelScope, so clearing the view model cancels the request,
 * and forwards its outcome to the given callbacks.
 */
package com.dorralin.streetview.activity.recharge.exp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.model.UserRightVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class UserRightViewModel(private val repository: UserRightRepository) : ViewModel() {

    fun fetchUserRight(
        successCallback: (UserRightVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        // Each call launches its own coroutine, so repeated calls run separate fetches, and each
        // fetch reports to its own callbacks.
        viewModelScope.launch {
            repository.accountCancleInteravtorImpl.fetchUsrRight(
                onSuccess = {
                    successCallback(it)
                },
                onFail = {
                    failCallback(it)
                }
            )
        }
    }
}
