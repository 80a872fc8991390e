/*
 * Exposes the main screen's data requests. Each method starts a coroutine in viewModelScope and
 * passes its arguments and callbacks unchanged to one of the repository's interactors. Historical
 * sites, home notices, provinces and hot scenic spots go to domesticInteractor, the overseas list
 * goes to overseasInteractor, and videos go to videoInteractor. The outcome reaches the caller
 * only through the success or fail callback. Because viewModelScope is cancelled when the
 * ViewModel is cleared, a request still running at that point may never call either callback.
 */
package com.dorralin.streetview.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.library.network.ApiError
import com.dorralin.streetview.main.domestic.model.vo.HotScenicListVO
import com.dorralin.streetview.main.domestic.model.vo.ProvinceListVO
import com.dorralin.streetview.main.main.model.SliderDataListVO
import com.dorralin.streetview.main.overseas.model.vo.OverseasListVo
import com.dorralin.streetview.main.video.model.SceniceVideoDataVO
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO

import kotlinx.coroutines.launch

/**
 * The repository is used here only for its three interactors.
 */
class MainViewModel(
    val repository: MainRepository
) : ViewModel() {
    fun getHistoricalSite(
        page:  Int,
        range:  Int,
        successCallback: (ProvinceScenicListVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        // launch returns at once, so the caller must not expect data when this method returns.
        viewModelScope.launch {
            repository.domesticInteractor.getHistoricalSite(page, range, successCallback, failCallback)
        }
    }


    /**
     * countriesId picks the country, and page and range are forwarded as given.
     */
    fun getOverseasList(
        countriesId: Long,
        page: Int,
        range: Int,
        successCallback: (OverseasListVo) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.overseasInteractor.getOverseasList(countriesId, page, range, successCallback, failCallback)
        }
    }

    /**
     * Unlike the other requests, this one takes no paging arguments.
     */
    fun getVideoList(
        successCallback: (SceniceVideoDataVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.videoInteractor.getVideoList(successCallback, failCallback)
        }
    }

    fun getHomeNotice(
        page: Int,
        range: Int,
        successCallback: (SliderDataListVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.domesticInteractor.getHomeNotice(page, range, successCallback, failCallback)
        }
    }

    fun getProvinceList(
        page: Int,
        range: Int,
        successCallback: (ProvinceListVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.domesticInteractor.getProvinceList(page, range, successCallback, failCallback)
        }
    }

    fun getHotScenicList(
        page: Int,
        range: Int,
        successCallback: (HotScenicListVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.domesticInteractor.getHotScenicList(page, range, successCallback, failCallback)
        }
    }


}
