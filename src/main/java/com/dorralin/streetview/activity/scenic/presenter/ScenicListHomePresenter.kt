/*
 * Asks the view model for a page of the home scenic list filtered by scenic type, and routes the
 * result to the view. Success goes to the view's list callback; failure goes to its failure
 * handler.
 */
package com.dorralin.streetview.activity.scenic.presenter

import com.dorralin.streetview.activity.scenic.model.ScenicListHomeVO
import com.dorralin.streetview.activity.scenic.view.ScenicListHomeView
import com.dorralin.streetview.activity.scenic.viewmodel.SceniclistHomeViewModel
import com.dorralin.streetview.livedata.LiveDataPresenter
import com.dorralin.streetview.request.ApiError

class ScenicListHomePresenter internal constructor(private val scenicViewModel: SceniclistHomeViewModel) : LiveDataPresenter<ScenicListHomeView>() {
    internal fun onFailGetTouristList(e: ApiError) {
        // The retry action passed to the view is empty, so calling it sends no new request.
        view.onFailGetList {
        }
    }

    internal fun onSuccessGetScenicList(vo: ScenicListHomeVO) {
        view.onSuccessGetScenicList(vo)
    }

    /**
     * Forwards every argument by name, with this presenter's own handlers as the success and
     * failure callbacks.
     */
    fun getProvinceScenicList(page: Int, range: Int, scenicType: String) {
        scenicViewModel.getScenicListHome(page = page,
                range = range,
                scenicType = scenicType,
                successCallback = ::onSuccessGetScenicList,
                failCallback = ::onFailGetTouristList)
    }
}
