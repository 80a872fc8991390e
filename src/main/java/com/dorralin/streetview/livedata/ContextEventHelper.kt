/*
 * Lets a Context, Fragment or View that implements it find a lifecycle owner, then observe or set
 * LiveData through that owner. Each observation is tied to that owner, and nothing is registered
 * when no owner is found.
 */
package com.dorralin.streetview.livedata

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

interface ContextEventHelper : EventHelper {

    /**
     * A Fragment uses itself; otherwise uses the context itself if it is a LifecycleOwner, else looks
     * one level into its baseContext only.
     */
    override fun getLifecycleOwner(): LifecycleOwner? {
        if (this is Fragment) {
            return this
        }
        val context = providerContext()
        if (context is LifecycleOwner) {
            return context
        }
        return if (context is ContextWrapper) {
            (context.baseContext as? LifecycleOwner) ?: null
        } else {
            null
        }
    }

    fun providerContext(): Context? {
        // A View resolves to the first Activity in its context's wrapper chain, or to null.
        return when (this) {
            is Context -> this
            is Fragment -> context
            is View -> this.getRealContext()
            else -> null
        }
    }

    /**
     * Without an owner the call is silently ignored and unit is never registered.
     */
    fun <T : Any> observer(data: LiveData<T>, unit: (T) -> Unit) {
        getLifecycleOwner()?.let {
            data.observe(it, Observer {
                unit(it)
            })
        }
    }

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun <T : Any> post(data: MutableLiveData<T>, value: T) {
        data.value = value
    }

}
