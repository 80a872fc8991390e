/*
 * Fetches domestic screen data through the shared MainViewModel and passes each result to the
 * attached view. Each public method hands the view model a request and a pair of callback
 * references, and the private success handlers forward the returned VO unchanged. Only the
 * province list keeps state. It saves its page and range so that a failure can give the view a
 * retry action. The other requests send failures to EmptyFail instead.
 */
package com.dorralin.streetview.activity.domestic.presenter

import com.dorralin.streetview.activity.domestic.model.DomesticDataModel
import com.dorralin.streetview.activity.domestic.model.vo.HotScenicListVO
import com.dorralin.streetview.activity.domestic.model.vo.ProvinceListVO
import com.dorralin.streetview.activity.domestic.view.DomesticView
import com.dorralin.streetview.activity.main.viewmodel.MainViewModel
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.livedata.LiveDataPresenter
import com.dorralin.streetview.model.SliderDataListVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.EmptyFail

class DomesticPresenter(private val mainViewModel: MainViewModel) : LiveDataPresenter<DomesticView>() {

    private val mainDataModel = DomesticDataModel()

    fun getProvinceList(page: Int, range: Int) {
        // Stored before the request so that the retry built on failure reloads these same values.
        mainDataModel.setPageAndRange(page, range)

        mainViewModel.getProvinceList(
            page, range, ::onSuccessGetProvinceList,
            ::onFailGetProvinceList
        )
    }

    private fun onFailGetProvinceList(e: ApiError) {
        // The retry action offered to the view reloads the province list
        view.onFailGetList { getProvinceList(mainDataModel.page, mainDataModel.range) }
    }

    fun getHomeNotice(page: Int, range: Int) {
        mainViewModel.getHomeNotice(page, range, ::onSuccessGetSliderDataList, ::EmptyFail)
    }

    fun getHistoricalSite() {
        // Fixed arguments 1 and 8 are not stored, and failures offer no retry.
        mainViewModel.getHistoricalSite(1, 8, ::onSuccessFetchHistoricalSite, ::EmptyFail)
    }

    fun getHotScenicList() {
        mainViewModel.getHotScenicList(1, 8, ::onSuccessGetHotScenicList, ::EmptyFail)
    }

    private fun onSuccessGetProvinceList(vo: ProvinceListVO) {
        view.onSuccessGetProvinceList(vo)
    }

    private fun onSuccessGetSliderDataList(vo: SliderDataListVO) {
        view.onSuccessGetSliderDataList(vo)
    }

    private fun onSuccessFetchHistoricalSite(vo: ProvinceScenicListVO) {
        view.onSuccessFetchHistoricalSite(vo)
    }

    private fun onSuccessGetHotScenicList(vo: HotScenicListVO) {
        view.onSuccessGetHotScenicList(vo)
    }
}
