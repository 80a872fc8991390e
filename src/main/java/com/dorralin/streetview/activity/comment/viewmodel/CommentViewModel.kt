/*
 * Loads one page of the user's comments by launching a coroutine in the view model's scope and
 * handing the request to the repository's comment interactor, which reports back through the given
 * callbacks.
 */
package com.dorralin.streetview.activity.comment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.activity.comment.model.vo.UserCommentListVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class CommentViewModel(private val repository: CommentRepository) : ViewModel() {

    fun getUserComments(
        page: Int, range: Int, type: Int,
        successCallback: (userOrderListVO: UserCommentListVO) -> Unit,
        failCallback: (errorVO: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            // A null result given to the success lambda is dropped, so successCallback is not
            // called for it.
            repository.commentInteractor.getUserComments(page, range, type, { it?.let(successCallback) }, failCallback)
        }
    }

}
