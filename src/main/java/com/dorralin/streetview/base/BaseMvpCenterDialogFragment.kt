/*
 * Gives a centered dialog fragment a presenter, created lazily on first read. The fragment is
 * bound to it as view V only after the base class's onViewCreated has run.
 */
package com.dorralin.streetview.base

import android.os.Bundle
import android.view.View
import com.dorralin.streetview.request.BaseIView
import com.dorralin.streetview.request.BasePresenter

/**
 * The cast in onViewCreated needs the concrete subclass to implement V itself, not just BaseIView.
 */
abstract class BaseMvpCenterDialogFragment<V:BaseIView,P: BasePresenter<V>> :BaseCenterDialogFragment(),
    BaseIView{
    val presenter:P by lazy{ createPresenter() }

    abstract fun createPresenter():P

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this as V)
    }

}
