/*
 * Lets a presenter resolve a lifecycle owner from its MVP view and observe or set LiveData against
 * it.
 */
package com.dorralin.streetview.livedata

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.dorralin.streetview.request.BaseIView

interface PresenterEventHelper : EventHelper {

    fun getMvpView(): BaseIView

    override fun getLifecycleOwner(): LifecycleOwner? {
        val view = getMvpView()
        if (view is LifecycleOwner) {
            return view
        }
        // ViewTreeLifecycleOwner returns null when no owner was set for this view or its
        // ancestors.
        return if (view is View) {
            ViewTreeLifecycleOwner.get(view)
        } else {
            null
        }
    }

    fun <T : Any> observer(data: LiveData<T>, unit: (T) -> Unit) {
        getLifecycleOwner()?.let {
            data.observe(it, Observer {
                unit(it)
            })
        }
    }

    /**
     * Sets the value directly, so callers must be on the main thread.
     */
    fun <T : Any> post(data: MutableLiveData<T>, value: T) {
        data.value = value
    }

}
