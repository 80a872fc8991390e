/*
 * Requests a page of home-list scenic items of one scenic type from SceniclistHomeViewModel and
 * passes a successful response straight to the view.
 */
package com.dorralin.streetview.scenic.presenter

import com.app.library.livedata.LiveDataPresenter
import com.app.library.network.ApiError
import com.dorralin.streetview.scenic.model.ScenicListHomeVO
import com.dorralin.streetview.scenic.view.ScenicListHomeView
import com.dorralin.streetview.scenic.viewmodel.SceniclistHomeViewModel

class ScenicListHomePresenter(val scenicViewModel : SceniclistHomeViewModel): LiveDataPresenter<ScenicListHomeView>() {


    /**
     * The arguments go to the view model unchanged. Success ends in showScenicListHome and failure
     * ends in setRetryAction.
     */
    fun getProvinceScenicList(page: Int, range: Int, scenicType: String) {
        scenicViewModel.getScenicListHome(page, range, scenicType, ::onSuccessGetScenicList, ::onFailGetTouristList)
    }

    private fun onSuccessGetScenicList(response: ScenicListHomeVO) {
        view.showScenicListHome(response)
    }

    private fun onFailGetTouristList(error: ApiError?) {
        view.setRetryAction {  }
    }

}
