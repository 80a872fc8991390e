/*
 * Gives a list activity a presenter: the initPresenter override builds one through
 * createPresenter, stores it in presenter and attaches the activity as its view.
 */
package com.app.library.mvp

import android.view.View
import com.app.library.baseActivity.BaseListActivity
import com.app.library.baseRequest.BaseIView
import com.app.library.baseRequest.BasePresenter

abstract class BaseListMvpActivity<V : BaseIView, P : BasePresenter<V>> : BaseListActivity() {

    lateinit var presenter: P

    override fun initPresenter() {
        presenter = createPresenter()
        // Subclasses must implement V, because this cast is unchecked.
        presenter.attachView(this as V)
    }

    override fun onRightClick(v: View?) {}

    override fun onTitleClick(v: View?) {}

    abstract fun createPresenter(): P
}
