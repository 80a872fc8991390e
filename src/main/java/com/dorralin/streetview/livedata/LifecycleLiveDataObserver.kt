/*
 * Ties a version-filtered observer to one lifecycle owner and unregisters it when that owner is
 * destroyed.
 */
package com.dorralin.streetview.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

open class LifecycleLiveDataObserver<T : Any>(
        private val observer: Observer<in T>,
        private val lifecycleOwner: LifecycleOwner,
        private val autoReleaseLiveData: SubjectLiveData<T>
) : BaseObserverWrapper<T>(observer, autoReleaseLiveData), LifecycleObserver {

    /**
     * Matches only the exact owner this wrapper was created with.
     */
    override fun isAttachTo(owner: LifecycleOwner): Boolean {
        return owner == lifecycleOwner
    }

    /**
     * On destroy, removes the wrapped observer from the live data, then detaches this wrapper from
     * the owner's lifecycle so it receives no further events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        autoReleaseLiveData.removeObserver(observer)
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
