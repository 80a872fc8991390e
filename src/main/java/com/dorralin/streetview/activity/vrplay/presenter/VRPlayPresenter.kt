/*
 * Sends browse, collect, cancel-collect and like reports for a target id through the view model.
 * Collect, cancel-collect and like pass this presenter's private handlers as callbacks, and each
 * success handler passes the returned GeneralVO to the matching method on the view. Browse reports
 * pass no callbacks.
 */
package com.dorralin.streetview.activity.vrplay.presenter

import com.dorralin.streetview.activity.vrplay.VRPlayView
import com.dorralin.streetview.activity.vrplay.viewmodel.VRPlayViewModel
import com.dorralin.streetview.model.vo.GeneralVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.BasePresenter

class VRPlayPresenter(private val viewModel: VRPlayViewModel) : BasePresenter<VRPlayView>() {

    /**
     * No callbacks are given, so nothing about this report's outcome reaches the view.
     */
    fun reportBrowser(targetId: Long) {
        viewModel.reportBrowser(targetId)
    }

    fun reportCollecte(targetId: Long) {
        // The function references are bound to this presenter instance, so the response comes back
        // through onSuccessCollecte or onFailCollecte.
        viewModel.reportCollecte(targetId, ::onSuccessCollecte, ::onFailCollecte)
    }

    fun reportCancleCollecte(targetId: Long) {
        viewModel.reportCancleCollecte(targetId, ::onSuccessCanleCollecte, ::onFailCanleCollecte)
    }

    fun reportLike(targetId: Long) {
        viewModel.reportLike(targetId, ::onSuccessLike, ::onFailLike)
    }

    private fun onFailLike(apiError: ApiError) {
    }

    private fun onSuccessLike(generalVO: GeneralVO) {
        view.onSuccessLike(generalVO)
    }

    private fun onFailCanleCollecte(apiError: ApiError) {
    }

    private fun onSuccessCanleCollecte(generalVO: GeneralVO) {
        view.onSuccessCanleCollecte(generalVO)
    }

    private fun onFailCollecte(apiError: ApiError) {
    }

    private fun onSuccessCollecte(generalVO: GeneralVO) {
        view.onSuccessCollecte(generalVO)
    }
}
