/*
 * Presenter that starts a rights fetch through the view model and passes a successful result to
 * the attached view's showUserRight.
 */
package com.dorralin.streetview.dialog.exp

import com.app.library.livedata.LiveDataPresenter
import com.app.library.network.ApiError
import com.dorralin.streetview.main.mine.model.UserRightVO

class UserRightPresenter(
    private val userRightViewModel: UserRightViewModel
) : LiveDataPresenter<UserRightView>() {

    fun fetchUserRight() {
        // This call returns at once, and the callbacks run later from the view model's coroutine.
        userRightViewModel.fetchUserRight(::onFetchUserRightsSuccess, ::onAccountCancleFail)
    }

    private fun onFetchUserRightsSuccess(userRightVO: UserRightVO) {
        view.showUserRight(userRightVO)
    }

    // Failures are ignored.
    private fun onAccountCancleFail(apiError: ApiError?) {
    }
}
