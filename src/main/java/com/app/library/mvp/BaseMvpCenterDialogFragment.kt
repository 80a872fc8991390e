/*
 * Center dialog fragment whose presenter is created lazily on the first getPresenter call.
 * onViewCreated triggers that call and attaches the fragment as the view, so the subclass must
 * implement V.
 */
package com.app.library.mvp

import android.os.Bundle
import android.view.View
import com.app.library.baseDialogFragment.BaseCenterDialogFragment
import com.app.library.baseRequest.BaseIView
import com.app.library.baseRequest.BasePresenter

abstract class BaseMvpCenterDialogFragment<V : BaseIView, P : BasePresenter<V>> :
    BaseCenterDialogFragment() {

    private val lazyPresenter by lazy { createPresenter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter().attachView(this as V)
    }

    abstract fun createPresenter(): P

    fun getPresenter() = lazyPresenter!!
}
