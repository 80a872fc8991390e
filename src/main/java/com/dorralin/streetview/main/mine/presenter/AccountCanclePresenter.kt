/*
 * Bridges an account-cancellation view and its view model: accountCancle hands the key to the view
 * model with this presenter's callbacks, and each callback forwards the outcome to the attached
 * view.
 */
package com.dorralin.streetview.main.mine.presenter

import com.app.library.livedata.LiveDataPresenter
import com.app.library.network.ApiError
import com.dorralin.streetview.main.mine.model.AccountCancleResponseVO
import com.dorralin.streetview.main.mine.model.AccountCancleViewModel
import com.dorralin.streetview.main.mine.model.UserRightVO
import com.dorralin.streetview.main.mine.view.AccountCancleView

class AccountCanclePresenter(accountCancleViewModel: AccountCancleViewModel): LiveDataPresenter<AccountCancleView>() {

    val viewModel = accountCancleViewModel

    fun onFetchUserRightsSuccess(userRight: UserRightVO) = view.showUserRight(userRight)

    fun onAccountCancleSuccess(response: AccountCancleResponseVO) = view.showAccountCancle(response)

    fun onAccountCancleFail(error: ApiError?) = view.showCancelDone()

    fun accountCancle(accountKey: String) {
        // Method references route the result back here: success shows the response, and failure
        // calls showCancelDone without using the error.
        viewModel.accountCancle(accountKey, ::onAccountCancleSuccess, ::onAccountCancleFail)
    }
}
