package com.dorralin.streetview.main.groupplay.presenter

import com.app.library.baseRequest.BasePresenter
import com.dorralin.streetview.main.groupplay.view.GroupPlayView

/**
 * Typed to GroupPlayView so the callbacks can reach showGroupPlays, showError and showEmpty
 * through getView().
 */
class GroupPlayPresenter : BasePresenter<GroupPlayView>()
