/*
 * Forwards paged requests for collected entries to the view model and passes each outcome to the
 * attached view. Success hands over the response unchanged, while failure drops the error and
 * gives the view an empty response instead.
 */
package com.dorralin.streetview.activity.collecte.presenter

import com.dorralin.streetview.activity.collecte.model.CollecteVo
import com.dorralin.streetview.activity.collecte.view.CollecteView
import com.dorralin.streetview.activity.collecte.viewmodel.CollecteViewModel
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.BasePresenter

class CollectePresenter(private val collecteViewModel: CollecteViewModel) :
    BasePresenter<CollecteView>() {

    private fun onSuccessMyCollects(response: CollecteVo) {
        view.onSuccessGetCollecte(response)
    }

    private fun onFailMyCollects(exception: ApiError) {
        // The ApiError is not passed on; the view receives a new CollecteVo whose list is null.
        view.onFailGetCollecte(CollecteVo())
    }

    /**
     * Page arguments pass straight to the view model; a failure reaches the view with an empty
     * response.
     */
    fun getMyCollects(pageNum: Int, pageSize: Int) {
        // Bound member references let the view model call back into this presenter, which then
        // reaches the view it is attached to.
        collecteViewModel.getMyCollectes(pageNum, pageSize, ::onSuccessMyCollects, ::onFailMyCollects)
    }

}
