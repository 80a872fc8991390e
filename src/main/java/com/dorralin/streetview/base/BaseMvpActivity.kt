/*
 * hookCreatePresenter builds the presenter from createPresenter and binds this activity as view V,
 * so subclasses must implement V.
 */
package com.dorralin.streetview.base

import com.dorralin.streetview.request.BaseIView
import com.dorralin.streetview.request.BasePresenter

abstract class BaseMvpActivity<V:BaseIView,P: BasePresenter<V>>:BaseActivity(){
    lateinit var presenter: P
    abstract fun createPresenter(): P
    override fun hookCreatePresenter() {
        presenter = createPresenter()
        presenter.bindView(this as V)
    }
}
