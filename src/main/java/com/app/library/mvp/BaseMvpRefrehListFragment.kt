/*
 * Refreshable list fragment with a presenter. getPresenter creates the presenter on first use and
 * caches it. Each onViewCreated attaches this fragment as the view again, so the subclass must
 * implement V.
 */
package com.app.library.mvp

import android.os.Bundle
import android.view.View
import com.app.library.baseFragment.BaseRefrehListFragment
import com.app.library.baseRequest.BaseIView
import com.app.library.baseRequest.BasePresenter

abstract class BaseMvpRefrehListFragment<V : BaseIView, P : BasePresenter<V>> :
    BaseRefrehListFragment() {

    private val lazyPresenter by lazy { createPresenter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter().attachView(this as V)
    }

    abstract fun createPresenter(): P

    fun getPresenter() = lazyPresenter!!
}
