/*
 * Requests a page of overseas scenic entries through the shared MainViewModel and passes the
 * result to the attached view. The page parameters go to a local data model first, then method
 * references act as the success and failure callbacks.
 */
package com.dorralin.streetview.activity.overseas.presenter

import com.dorralin.streetview.activity.main.viewmodel.MainViewModel
import com.dorralin.streetview.activity.overseas.model.OverseasDataModel
import com.dorralin.streetview.activity.overseas.model.vo.OverseasListVo
import com.dorralin.streetview.activity.overseas.view.OverseasView
import com.dorralin.streetview.livedata.LiveDataPresenter
import com.dorralin.streetview.request.ApiError

class OverseasPresenter(private val mainViewModel: MainViewModel) : LiveDataPresenter<OverseasView>()
{
    private val mainDataModel = OverseasDataModel()

    fun getOverseasList(id: Long, page: Int, pageSize: Int)
    {
        // Called before the request, so it runs whether or not the call later fails.
        mainDataModel.setPageAndRange(id, page, pageSize)
        mainViewModel.getOverseasList(id, page, pageSize, ::onSuccessOverseasList, ::onFailGetOverseasList)
    }

    private fun onSuccessOverseasList(vo: OverseasListVo)
    {
        view.onSuccessOverseasList(vo)
    }

    private fun onFailGetOverseasList(e: ApiError)
    {
        // The ApiError is not passed on; the view receives only an empty lambda.
        view.onFailGetList { }
    }
}
