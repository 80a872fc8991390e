/*
 * Connects the collection list screen to its view model: a page request goes to the view model
 * with two function references, and whichever one it invokes passes the outcome on to the attached
 * view.
 */
package com.dorralin.streetview.collecte.presenter

import com.app.library.baseRequest.BasePresenter
import com.app.library.network.ApiError
import com.dorralin.streetview.collecte.model.CollecteVo
import com.dorralin.streetview.collecte.view.CollecteView
import com.dorralin.streetview.collecte.viewmodel.CollecteViewModel

class CollectePresenter(private val viewModel: CollecteViewModel) : BasePresenter<CollecteView>() {

    /**
     * Results reach the view through onCollecteLoaded, failures through onCollecteFailed; page
     * number and size pass through unchanged.
     */
    fun requestMyCollects(
        pageNum: Int,
        pageSize: Int
    ) {
        viewModel.getMyCollectes(
            pageNum,
            pageSize,
            ::onSuccessMyCollects,
            ::onFailMyCollects
        )
    }

    private fun onSuccessMyCollects(response: CollecteVo) {
        view.onCollecteLoaded(response)
    }

    /**
     * The ApiError, possibly null, is dropped, so the view only learns that the load failed.
     */
    private fun onFailMyCollects(error: ApiError?) {
        view.onCollecteFailed()
    }
}
