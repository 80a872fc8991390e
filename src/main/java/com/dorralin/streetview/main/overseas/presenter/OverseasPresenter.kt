/*
 * Requests one page of overseas scenic entries for a country through the shared MainViewModel and
 * passes the result to the attached OverseasView. The parameters are first copied onto an
 * OverseasDataModel. The view model then gets two method references as its success and failure
 * callbacks.
 */
package com.dorralin.streetview.main.overseas.presenter

import com.app.library.livedata.LiveDataPresenter
import com.app.library.network.ApiError
import com.dorralin.streetview.main.overseas.model.OverseasDataModel
import com.dorralin.streetview.main.overseas.model.vo.OverseasListVo
import com.dorralin.streetview.main.overseas.view.OverseasView
import com.dorralin.streetview.main.viewmodel.MainViewModel

class OverseasPresenter(mainViewModel: MainViewModel) : LiveDataPresenter<OverseasView>() {

    val viewModel = mainViewModel
    val dataModel = OverseasDataModel()

    fun loadOverseasList(countriesId:Long ,pageNum:Int,pageSize:Int){

        dataModel.countriesId = countriesId
        dataModel.pageNum = pageNum
        dataModel.pageSize = pageSize

        viewModel.getOverseasList(countriesId,pageNum,pageSize,::onSuccessOverseasList,::onFailGetDomesticList)
    }

    private fun onSuccessOverseasList(overseasListVo: OverseasListVo) {
        view.showOverseas(overseasListVo)
    }

    /**
     * The error is discarded; the view is only told the load completed, with an empty block, and
     * gets no list.
     */
    private fun onFailGetDomesticList(error: ApiError?) {
        view.onComplete {}
    }
}
