/*
 * Asks MainViewModel for the video list and routes the outcome to the attached view: data goes to
 * showVideos, while a failure only calls onComplete with an empty block and ignores the error.
 */
package com.dorralin.streetview.main.video.presenter

import com.app.library.livedata.LiveDataPresenter
import com.app.library.network.ApiError
import com.dorralin.streetview.main.video.model.SceniceVideoDataVO
import com.dorralin.streetview.main.video.view.VideoInteractorView
import com.dorralin.streetview.main.viewmodel.MainViewModel

class VideoPresenter(val mainViewModel: MainViewModel):LiveDataPresenter<VideoInteractorView>() {

    fun getVideoList(){
        mainViewModel.getVideoList(::onSuccessVideoList, ::onFailGetList)
    }

    private fun onSuccessVideoList(data: SceniceVideoDataVO){
        view.showVideos(data)
    }

    private fun onFailGetList(apiError: ApiError?){
        view.onComplete {  }
    }

}
