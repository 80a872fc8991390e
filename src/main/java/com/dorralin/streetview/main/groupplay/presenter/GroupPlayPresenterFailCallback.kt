/*
 * Sends the error's msg to the presenter's view, or a fixed fallback message when the error or its
 * msg is null, and then shows the view's empty state.
 */
package com.dorralin.streetview.main.groupplay.presenter

import com.dorralin.streetview.request.ApiError

class GroupPlayPresenterFailCallback(private val receiver: GroupPlayPresenter) : (ApiError?) -> Unit {

    override fun invoke(e: ApiError?) {
        receiver.view.requestFail(e?.msg ?: "请求错误，请重试。")
        receiver.view.showEmpty()
    }
}
