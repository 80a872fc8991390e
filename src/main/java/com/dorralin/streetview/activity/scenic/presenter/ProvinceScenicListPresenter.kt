/*
 * Loads one page of a province's scenic list through the view model and sends the result to the
 * view. Each request's page, range and province are recorded first. On failure, the view gets a
 * retry action that replays the most recent request.
 */
package com.dorralin.streetview.activity.scenic.presenter

import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListModel
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.activity.scenic.view.ProvinceScenicListView
import com.dorralin.streetview.activity.scenic.viewmodel.ScenicViewModel
import com.dorralin.streetview.livedata.LiveDataPresenter
import com.dorralin.streetview.request.ApiError

class ProvinceScenicListPresenter internal constructor(private val scenicViewModel: ScenicViewModel) : LiveDataPresenter<ProvinceScenicListView>() {
    /**
     * Keeps only the most recent request parameters, replaced by copy on each call, for the
     * failure retry to reuse.
     */
    private var scenicDataModel: ProvinceScenicListModel = ProvinceScenicListModel()

    internal fun onFailGetTouristList(e: ApiError) {
        // Retry with the last requested page, range and province
        view.onFailGetList {
            getProvinceScenicList(scenicDataModel.page,
                    scenicDataModel.range,
                    scenicDataModel.provinceId)
        }
    }

    internal fun onSuccessGetScenicList(vo: ProvinceScenicListVO) {
        view.onSuccessGetScenicList(vo)
    }

    fun getProvinceScenicList(page: Int, range: Int, provinceId: Long) {
        // Stored before the request starts, so a failure that arrives for this call retries these
        // same values.
        this.scenicDataModel = scenicDataModel.copy(page = page, range = range, provinceId = provinceId)
        scenicViewModel.getProvinceScenicList(page,
                range,
                provinceId,
                ::onSuccessGetScenicList,
                ::onFailGetTouristList)
    }
}
