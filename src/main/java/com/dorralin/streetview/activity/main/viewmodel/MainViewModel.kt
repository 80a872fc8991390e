/*
 * Serves the main screen's data loads through callbacks, with no state of its own besides the
 * repository. Each method launches a coroutine in viewModelScope and hands its arguments and
 * callbacks to one of three interactors on the repository: domestic, overseas or video. Results
 * reach the caller only through those callbacks, and these coroutines are cancelled when the
 * ViewModel is cleared.
 */
package com.dorralin.streetview.activity.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.activity.domestic.model.vo.HotScenicListVO
import com.dorralin.streetview.activity.domestic.model.vo.ProvinceListVO
import com.dorralin.streetview.activity.overseas.model.vo.OverseasListVo
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.activity.video.model.SceniceVideoDataVO
import com.dorralin.streetview.model.SliderDataListVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class MainViewModel(
    private val repository: MainRepository
): ViewModel() {

    /**
     * 获取历史古迹
     */
    fun getHistoricalSite(
        page: Int,
        range: Int,
        successCallback:(provinceScenicListVO:ProvinceScenicListVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        // Each call starts its own coroutine, so repeated calls (for example, for several pages)
        // run independently and their callbacks may arrive in any order.
        viewModelScope.launch {
            // The domestic interactor hands back a nullable result. A null is dropped by
            // `it?.let`, so in that case neither callback is invoked from here; the same filtering
            // applies to the other domestic calls below.
            repository.domesticInteractor.getHistoricalSite(page, range, { it?.let(successCallback) }, failCallback)
        }
    }
    /**
     * 获取首页sliderData
     */
    fun getHomeNotice(
        page: Int,
        range: Int,
        successCallback:(sliderDataListVO:SliderDataListVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.domesticInteractor.getHomeNotice(page, range, { it?.let(successCallback) }, failCallback)
        }
    }
    /**
     * 获取热门景点
     */
    fun getHotScenicList(
        page: Int,
        range: Int,
        successCallback:(hotScenicListVO:HotScenicListVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.domesticInteractor.getHotScenicList(page, range, { it?.let(successCallback) }, failCallback)
        }
    }
    /**
     * 获取国外热门景点
     */
    fun getOverseasList(
        countriesId: Long,
        page: Int,
        range: Int,
        successCallback:(overseasListVo:OverseasListVo) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            // The success callback is passed straight through without a null filter, so this
            // interactor's success callback must take a non-null OverseasListVo.
            repository.overseasInteractor.getOverseasList(countriesId, page, range, successCallback, failCallback)
        }
    }
    /**
     * 获取国内省份
     */
    fun getProvinceList(
        page: Int,
        range: Int,
        successCallback:(provinceListVO:ProvinceListVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.domesticInteractor.getProvinceList(page, range, { it?.let(successCallback) }, failCallback)
        }
    }
    /**
     * 获取景区视频列表
     */
    fun getVideoList(
        successCallback:(sceniceVideoDataVO:SceniceVideoDataVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            // Like the overseas call, the success callback goes through unwrapped, and this is the
            // only load here that takes no paging arguments.
            repository.videoInteractor.getVideoList(successCallback, failCallback)
        }
    }
}
