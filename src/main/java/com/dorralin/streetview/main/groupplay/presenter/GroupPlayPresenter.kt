package com.dorralin.streetview.main.groupplay.presenter

import com.dorralin.streetview.request.BasePresenter
import com.dorralin.streetview.main.groupplay.view.GroupPlayView

/**
 * Typed to GroupPlayView so the callbacks can reach showGroupPlays, requestFail and showEmpty
 * through view.
 */
class GroupPlayPresenter : BasePresenter<GroupPlayView>()
