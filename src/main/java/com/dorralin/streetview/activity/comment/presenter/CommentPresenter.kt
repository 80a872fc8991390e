/*
 * Forwards comment page requests from the view to the view model and routes the asynchronous
 * result back to the attached view through two private callbacks.
 */
package com.dorralin.streetview.activity.comment.presenter

import com.dorralin.streetview.activity.comment.model.vo.UserCommentListVO
import com.dorralin.streetview.activity.comment.view.CommentView
import com.dorralin.streetview.activity.comment.viewmodel.CommentViewModel
import com.dorralin.streetview.livedata.LiveDataPresenter
import com.dorralin.streetview.request.ApiError

class CommentPresenter(private val commentViewModel: CommentViewModel) :
    LiveDataPresenter<CommentView>() {
    private fun onSuccessGetComments(vo: UserCommentListVO) {
        view.onSuccessGetComments(vo)
    }

    /**
     * The error itself is not passed on; the view only gets an empty action, so it can react to a
     * failure but not to its cause.
     */
    private fun onFailGetComments(e: ApiError) {
        view.onFailGetComments {}
    }

    fun getUserComments(pageNum: Int, pageSize: Int, type: Int) {
        commentViewModel.getUserComments(
            page = pageNum,
            range = pageSize,
            type = type,
            ::onSuccessGetComments,
            ::onFailGetComments
        )
    }
}
