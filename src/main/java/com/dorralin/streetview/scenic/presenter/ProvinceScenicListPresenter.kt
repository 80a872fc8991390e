/*
 * Fetches one page of a province's scenic spots through ScenicViewModel and gives the result to
 * the attached view. The page, range and province id of each request are kept in model, so on
 * failure the view gets a retry action that repeats the last request.
 */
package com.dorralin.streetview.scenic.presenter

import com.app.library.livedata.LiveDataPresenter
import com.app.library.network.ApiError
import com.dorralin.streetview.scenic.model.ProvinceScenicListModel
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.scenic.view.ProvinceScenicListView
import com.dorralin.streetview.scenic.viewmodel.ScenicViewModel

class ProvinceScenicListPresenter(val scenicViewModel: ScenicViewModel) :
    LiveDataPresenter<ProvinceScenicListView>() {

    var model = ProvinceScenicListModel()

    fun loadProvinceScenicList(page: Int, range: Int, provinceId: Long) {
        // This is replaced before the call so that the retry closure reads the arguments of the
        // most recent request.
        model = ProvinceScenicListModel(page, range, provinceId)
        scenicViewModel.getProvinceScenicList(page, range, provinceId,
            ::onSuccessGetScenicList, ::onFailGetTouristList
        )
    }

    private fun onSuccessGetScenicList(list: ProvinceScenicListVO) {
        view.showProvinceScenicList(list)
    }

    private fun onFailGetTouristList(error: ApiError?) {
        view.setRetryAction {
            loadProvinceScenicList(model.page, model.range, model.provinceId)
        }
    }

}
