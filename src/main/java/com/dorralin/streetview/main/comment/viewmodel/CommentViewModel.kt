/*
 * Runs comment requests for the presenter. Each getUserComments call starts a coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared, and hands the page, range,
 * type and both callbacks to the repository's commentInteractor.
 */
package com.dorralin.streetview.main.comment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.library.network.ApiError
import com.dorralin.streetview.main.comment.model.vo.UserCommentListVO
import kotlinx.coroutines.launch

class CommentViewModel(private val repository: CommentRepository):ViewModel() {
    fun getUserComments(page:Int,range:Int,type:Int, successCallback:(UserCommentListVO)->Unit, failCallback:(ApiError)->Unit){
        viewModelScope.launch {
            repository.commentInteractor.run {
                getUserComments(page,range,type, successCallback, failCallback)
            }
        }
    }

}
