/*
 * Forwards each change to the wrapped observer and swallows any Exception it throws.
 */
package com.dorralin.streetview.livedata

import androidx.lifecycle.Observer

class SafetyLiveDataObserver<T : Any>(private val observer: Observer<in T>) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            observer.onChanged(t)
        } catch (e: Exception) {
        }
    }
}
