/*
 * Requests a page of historic sites through HistoricModel and forwards the outcome to the attached
 * HistoricView. A success goes to getHistoric, and a failure shows an error message and then calls
 * getHistoricFaile.
 */
package com.dorralin.streetview.activity.historic.presenter

import com.dorralin.streetview.activity.historic.view.HistoricView
import com.dorralin.streetview.activity.historic.viewmodel.HistoricModel
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.BasePresenter

class HistoricPresenter(
    private val historicModel: HistoricModel,
) : BasePresenter<HistoricView>() {
    fun getHistorics(page: Int,size:Int) {
        historicModel.getGroupPlay(page,size,{ onSuccessGetHistorics(it) }) { onFailGetHistorics(it) }
    }

    private fun onSuccessGetHistorics(historicResponse: ProvinceScenicListVO) {
        view.getHistoric(historicResponse)
    }

    private fun onFailGetHistorics(e: ApiError?) {
        // Falls back to a fixed retry message when the error or its msg is null, and requestFail
        // always runs before getHistoricFaile.
        view.requestFail(e?.msg ?: "请求错误，请重试。")
        view.getHistoricFaile()
    }
}
