/*
 * Starts the account-cancel and user-right requests in viewModelScope and hands them to the
 * repository's accountCancleInteravtorImpl. Results come back only through the success or fail
 * callback passed in, never as return values.
 */
package com.dorralin.streetview.activity.mine.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.activity.mine.AccountCancleRepository
import com.dorralin.streetview.model.UserRightVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class AccountCancleViewModel(private val repository: AccountCancleRepository) : ViewModel() {

    fun accountCancle(phone: String, successCallback: (AccountCancleResponseVO) -> Unit, failCallback: (ApiError) -> Unit) {
        // Returns at once; the launched coroutine is cancelled if this ViewModel is cleared first.
        viewModelScope.launch {
            repository.accountCancleInteravtorImpl.accountCancle(phone, successCallback, failCallback)
        }
    }

    fun fetchUserRight(successCallback: (UserRightVO) -> Unit, failCallback: (ApiError) -> Unit) {
        viewModelScope.launch {
            repository.accountCancleInteravtorImpl.fetchUsrRight(successCallback, failCallback)
        }
    }
}
