/*
 * Forwards account-cancel and user-rights requests to the repository, each launched in
 * viewModelScope so it is cancelled when the view model is cleared. Results reach the caller only
 * through the success or failure callback passed in.
 */
package com.dorralin.streetview.main.mine.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.library.network.ApiError
import com.dorralin.streetview.main.mine.AccountCancleRepository

import kotlinx.coroutines.launch

class AccountCancleViewModel(private val repository: AccountCancleRepository) : ViewModel() {

    fun accountCancle(phone:String,successCallback: (loginResponseVO: AccountCancleResponseVO) -> Unit, failCallback: (apiError: ApiError) -> Unit) {
        // launch returns at once, so this method returns before the request finishes.
        viewModelScope.launch {
            repository.fetchAccountCancleInguest(phone, successCallback, failCallback)
        }
    }

    fun fetchUserRight(successCallback: (rights: UserRightVO) -> Unit, failCallback: (apiError: ApiError) -> Unit) {
        viewModelScope.launch {
            repository.fetchUserRight(successCallback, failCallback)
        }
    }


}
