/*
 * Abstract base presenter that, when a view attaches, looks up a lifecycle owner for it: either
 * the view itself or one found through the Android view tree.
 */
package com.app.library.livedata

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.app.library.baseRequest.BaseIView
import com.app.library.baseRequest.BasePresenter

abstract class LiveDataPresenter<V : BaseIView> : BasePresenter<V>(), PresenterEventHelper {
    override fun onViewAttached() {
        val view = getAttachedView()
        // This is null when the view is neither a LifecycleOwner nor a View, or when its view tree
        // has no owner.
        val owner = when (view) {
            is LifecycleOwner -> view
            is View -> view.findViewTreeLifecycleOwner()
            else -> null
        }
    }

    // View used to resolve the lifecycle owner; subclasses may supply another one
    open fun getAttachedView(): BaseIView = view
}
