/*
 * Connects an AccountCancleView to AccountCancleViewModel: public methods start a request and pass
 * private handlers as method references, which forward each result to the view. Both requests
 * share onAccountCancleFail, so a failed user-right fetch also reaches the view as cancaleFail.
 */
package com.dorralin.streetview.activity.mine.presenter

import com.dorralin.streetview.activity.mine.model.AccountCancleResponseVO
import com.dorralin.streetview.activity.mine.model.AccountCancleViewModel
import com.dorralin.streetview.activity.mine.view.AccountCancleView
import com.dorralin.streetview.livedata.LiveDataPresenter
import com.dorralin.streetview.model.UserRightVO
import com.dorralin.streetview.request.ApiError

class AccountCanclePresenter(private val accountCancleViewModel: AccountCancleViewModel) :
    LiveDataPresenter<AccountCancleView>() {

    /**
     * The error is dropped, so the view cannot tell which request failed or why.
     */
    private fun onAccountCancleFail(it: ApiError?) {
        view.cancaleFail()
    }

    private fun onAccountCancleSuccess(it: AccountCancleResponseVO) {
        view.cancaleSucess(it)
    }

    private fun onFetchUserRightsSuccess(it: UserRightVO) {
        view.fetchUserRigthsSucess(it)
    }

    fun accountCancle(phone: String) {
        accountCancleViewModel.accountCancle(phone, this::onAccountCancleSuccess, this::onAccountCancleFail)
    }

    fun fetchUserRight() {
        accountCancleViewModel.fetchUserRight(this::onFetchUserRightsSuccess, this::onAccountCancleFail)
    }
}
