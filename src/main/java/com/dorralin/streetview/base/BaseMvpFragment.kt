/*
 * Gives a fragment a presenter that createPresenter builds on first read. onViewCreated binds this
 * fragment as view V only after the base class has set up its view.
 */
package com.dorralin.streetview.base

import android.os.Bundle
import android.view.View
import com.dorralin.streetview.request.BaseIView
import com.dorralin.streetview.request.BasePresenter

abstract class BaseMvpFragment<V:BaseIView,P: BasePresenter<V>> :BaseFragment(),BaseIView{
    val presenter:P by lazy{ createPresenter() }

    abstract fun createPresenter():P

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this as V)
    }

}
