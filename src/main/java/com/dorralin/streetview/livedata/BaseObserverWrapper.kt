/*
 * Wraps an observer so it only receives values emitted after the wrapper was built, and keeps its
 * exceptions from reaching the caller.
 */
package com.dorralin.streetview.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

open class BaseObserverWrapper<T : Any>(
        private val observer: Observer<in T>,
        private val livedata: SubjectLiveData<T>
) : Observer<T> {
    // Values emitted before this wrapper was created are not delivered
    private val stickyControlVersion = livedata.mVersion
    override fun onChanged(t: T) {
        // A value is delivered only once the live data's version has grown past the one captured
        // at construction.
        if (stickyControlVersion < livedata.mVersion) {
            try {
                observer.onChanged(t)
            } catch (e: Exception) {
            }
        }
    }

    open fun isAttachTo(owner: LifecycleOwner): Boolean {
        return false
    }

}
