/*
 * Forwards video list requests to MainViewModel, passing its own private handlers as callbacks,
 * which relay the success data or the failure to the attached view.
 */
package com.dorralin.streetview.activity.video.presenter

import com.dorralin.streetview.activity.main.viewmodel.MainViewModel
import com.dorralin.streetview.activity.video.model.SceniceVideoDataVO
import com.dorralin.streetview.activity.video.view.VideoInteractorView
import com.dorralin.streetview.livedata.LiveDataPresenter
import com.dorralin.streetview.request.ApiError

class VideoPresenter(private val mainViewModel: MainViewModel) : LiveDataPresenter<VideoInteractorView>(){
    private fun onFailGetList(e: ApiError){
        // The ApiError is discarded, and the view only receives an empty lambda.
        view.onFailGetList {}
    }

    private fun onSuccessVideoList(data: SceniceVideoDataVO){
        view.onSuccessVideoList(data)
    }

    fun getVideoList(){
        mainViewModel.getVideoList(::onSuccessVideoList, ::onFailGetList)
    }
}
