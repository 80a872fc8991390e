/*
 * Drives the domestic home screen by asking the shared MainViewModel for province lists, notices,
 * hot scenic spots and historical sites. Each request gets a success callback that hands the
 * result to the matching view method. Only the province-list request has its own failure handler,
 * which shows a retry prompt; the others pass EmptyFail. The page and range last requested are
 * kept in dataModel so that retry can repeat the request.
 */
package com.dorralin.streetview.main.domestic.presenter

import com.app.library.livedata.LiveDataPresenter
import com.app.library.network.ApiError
import com.app.library.network.EmptyFail
import com.dorralin.streetview.main.domestic.model.DomesticDataModel
import com.dorralin.streetview.main.domestic.model.vo.HotScenicListVO
import com.dorralin.streetview.main.domestic.model.vo.ProvinceListVO
import com.dorralin.streetview.main.domestic.view.DomesticView
import com.dorralin.streetview.main.main.model.SliderDataListVO
import com.dorralin.streetview.main.viewmodel.MainViewModel
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO

/**
 * 国内主页
 */
class DomesticPresenter(
    val mainViewModel: MainViewModel
) : LiveDataPresenter<DomesticView>() {

    /**数据*/
    val dataModel = DomesticDataModel()

    /**
     * 省份列表
     */
    fun loadProvinceList(page: Int, range: Int) {
        // Saved before the request so a later retry from the failure handler asks for this same
        // page and range.
        dataModel.page = page
        dataModel.range = range
        mainViewModel.getProvinceList(page, range, ::onSuccessGetProvinceList, ::onFailProvinceScenicList)
    }

    /**
     * 加载提示信息
     */
    fun loadHomeNotice(page: Int, range: Int) {
        mainViewModel.getHomeNotice(page, range, ::onSuccessGetSliderDataList, ::EmptyFail)
    }

    /**
     * 热门景点列表
     */
    fun loadHotScenicList() {
        // Always asks for page 1 with range 8, whatever page the other lists are on.
        mainViewModel.getHotScenicList(1, 8, ::onSuccessGetHotScenicList, ::EmptyFail)
    }

    /**
     * 历史古迹
     */
    fun getHistoricalSite(page: Int, range: Int) {
        mainViewModel.getHistoricalSite(page, range, ::onSuccessGetHistoricalSite, ::EmptyFail)
    }

    private fun onSuccessGetProvinceList(data: ProvinceListVO) {
        view.run {
            showProvinces(data)
        }
    }

    /**
     * 加载失败时显示重试，重试时重新加载省份列表
     */
    private fun onFailProvinceScenicList(e: ApiError?) {
        view.run {
            // The retry action reads dataModel when it runs, so it repeats the most recent
            // loadProvinceList arguments.
            showLoadFailed {
                loadProvinceList(dataModel.page, dataModel.range)
            }
        }
    }

    private fun onSuccessGetSliderDataList(data: SliderDataListVO) {
        view.run {
            showSliders(data)
        }
    }

    private fun onSuccessGetHistoricalSite(data: ProvinceScenicListVO) {
        view.run {
            showProvinceScenics(data)
        }
    }

    private fun onSuccessGetHotScenicList(data: HotScenicListVO) {
        view.run {
            showHotScenics(data)
        }
    }
}
