/*
 * Passes the group_play list of a successful response straight to the presenter's view, including
 * a null list.
 */
package com.dorralin.streetview.main.groupplay.presenter

import com.dorralin.streetview.main.groupplay.model.GroupPlayVo

class GroupPlayPresenterSuccessCallback(private val receiver: GroupPlayPresenter) : (GroupPlayVo) -> Unit {
    override fun invoke(vo: GroupPlayVo) {
        receiver.view.showGroupPlays(vo.group_play)
    }
}
