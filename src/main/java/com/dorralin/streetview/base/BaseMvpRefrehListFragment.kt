package com.dorralin.streetview.base

import android.os.Bundle
import android.view.View
import com.dorralin.streetview.request.BaseIView
import com.dorralin.streetview.request.BasePresenter

abstract class BaseMvpRefrehListFragment<V:BaseIView,P: BasePresenter<V>> :BaseRefrehListFragment(),BaseIView{
    val presenter:P by lazy{ createPresenter() }

    abstract fun createPresenter():P

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound first: super.onViewCreated calls refresh(), whose answer may come back at once.
        presenter.bindView(this as V)
        super.onViewCreated(view, savedInstanceState)
    }

}
