/*
 * Requests a page of historic sites through the model and passes the outcome to the attached view.
 * On success, the list goes to showHistoric. On failure, the view shows an error and then its
 * empty state.
 */
package com.dorralin.streetview.main.historic.presenter

import com.app.library.baseRequest.BasePresenter
import com.app.library.network.ApiError
import com.dorralin.streetview.main.historic.view.HistoricView
import com.dorralin.streetview.main.historic.viewmodel.HistoricModel
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO

class HistoricPresenter(val groupPlayViewModel: HistoricModel) : BasePresenter<HistoricView>() {

    fun getHistorics(page: Int, range: Int) {
        val successCallback = ::onSuccessFeedBack
        val failCallback = ::onFailFeedBack
        groupPlayViewModel.getGroupPlay(page, range, successCallback, failCallback)
    }

    private fun onSuccessFeedBack(list: ProvinceScenicListVO) {
        view.showHistoric(list)
    }

    /**
     * A null error or a null msg falls back to the fixed message, and showEmpty runs after
     * showError on every failure.
     */
    private fun onFailFeedBack(error: ApiError?) {
        view.showError(error?.msg ?: "请求错误，请重试。")
        view.showEmpty()
    }
}
