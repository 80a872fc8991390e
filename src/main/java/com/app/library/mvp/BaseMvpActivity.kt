/*
 * Wires a presenter into a plain activity: initPresenter creates it through createPresenter, keeps
 * it in presenter and attaches the activity as the view.
 */
package com.app.library.mvp

import android.view.View
import com.app.library.baseRequest.BaseIView
import com.app.library.baseRequest.BasePresenter

abstract class BaseMvpActivity<V : BaseIView, P : BasePresenter<V>> : com.app.library.baseActivity.BaseActivity() {

    lateinit var presenter: P

    override fun initPresenter() {
        presenter = createPresenter()
        // The cast is unchecked, so subclasses must implement V.
        presenter.attachView(this as V)
    }

    override fun onRightClick(v: View?) {}

    override fun onTitleClick(v: View?) {}

    abstract fun createPresenter(): P
}
