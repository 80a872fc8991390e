/*
 * Requests a page of comments from CommentViewModel and routes the result to the attached
 * CommentView: on success the view gets the whole list object, and on failure it only gets
 * onComplete with an empty block.
 */
package com.dorralin.streetview.main.comment.presenter

import com.app.library.livedata.LiveDataPresenter
import com.app.library.network.ApiError
import com.dorralin.streetview.main.comment.model.vo.UserCommentListVO
import com.dorralin.streetview.main.comment.view.CommentView
import com.dorralin.streetview.main.comment.viewmodel.CommentViewModel

class CommentPresenter(mainViewModel: CommentViewModel) :
    LiveDataPresenter<CommentView>() {

    @JvmField
    val viewModel: CommentViewModel = mainViewModel

    fun loadUserComments(page: Int, limit: Int, type: Int) {
        viewModel.getUserComments(page, limit, type, ::onSuccessGetComments, ::onFailGetComments)
    }

    private fun onSuccessGetComments(result: UserCommentListVO) {
        getView().showComments(result)
    }

    /**
     * The error may be null and is dropped, so the view receives no error details.
     */
    private fun onFailGetComments(error: ApiError?) {
        getView().onComplete {}
    }
}
