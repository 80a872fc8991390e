/*
 * Fragment base that builds its presenter lazily through createPresenter and attaches the fragment
 * as the view in onViewCreated. Because of the lazy delegate, a recreated view reattaches to the
 * same presenter instance.
 */
package com.app.library.mvp

import android.os.Bundle
import android.view.View
import com.app.library.baseFragment.BaseFragment
import com.app.library.baseRequest.BaseIView
import com.app.library.baseRequest.BasePresenter

abstract class BaseMvpFragment<V : BaseIView, P : BasePresenter<V>> : BaseFragment() {

    private val lazyPresenter by lazy { createPresenter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter().attachView(this as V)
    }

    abstract fun createPresenter(): P

    fun getPresenter() = lazyPresenter!!
}
