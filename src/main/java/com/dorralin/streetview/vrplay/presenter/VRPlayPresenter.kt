/*
 * Relays the results of collect, cancel-collect and like requests to the VRPlayView held by
 * BasePresenter. Each success callback hands its GeneralVO unchanged to one view method, and each
 * failure callback receives a nullable ApiError.
 */
package com.dorralin.streetview.vrplay.presenter

import com.app.library.baseRequest.BasePresenter
import com.app.library.network.ApiError
import com.app.library.network.vo.GeneralVO
import com.dorralin.streetview.vrplay.view.VRPlayView
import com.dorralin.streetview.vrplay.viewmodel.VRPlayViewModel

class VRPlayPresenter(val viewModel: VRPlayViewModel) : BasePresenter<VRPlayView>() {

    fun onSuccessCanleCollecte(generalVO: GeneralVO) {
        view.onVrPlayError(generalVO)
    }

    fun onFailCanleCollecte(e: ApiError?) {
    }

    fun onSuccessCollecte(generalVO: GeneralVO) {
        view.onVrPlayResult(generalVO)
    }

    fun onFailCollecte(e: ApiError?) {
    }

    fun onSuccessLike(generalVO: GeneralVO) {
        view.onLikeSuccess(generalVO)
    }

    fun onFailLike(e: ApiError?) {
    }
}
