/*
 * Relays a user-rights request from its view through UserRightViewModel and hands a successful
 * UserRightVO to the view's fetchUserRigthsSucess.
 */
package com.dorralin.streetview.activity.recharge.exp

import com.dorralin.streetview.livedata.LiveDataPresenter
import com.dorralin.streetview.model.UserRightVO
import com.dorralin.streetview.request.ApiError

class UserRightPresenter(private val userRightViewModel: UserRightViewModel) :
    LiveDataPresenter<UserRightView>() {

    /**
     * Success goes to the view. Failures go to onFetchUserRightFail.
     */
    fun fetchUserRight(
    ) {
        userRightViewModel.fetchUserRight(
            successCallback = {
                onFetchUserRightsSuccess(it)
            },
            failCallback = {
                onFetchUserRightFail(it)
            }
        )
    }

    private fun onFetchUserRightFail(e: ApiError) {
    }

    private fun onFetchUserRightsSuccess(it: UserRightVO) {
        // Runs once for each successful fetch, with the decoded rights object.
        view.fetchUserRigthsSucess(it)
    }

}
