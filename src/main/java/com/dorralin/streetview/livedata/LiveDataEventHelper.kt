/*
 * Builds event keys from a helper type and a function reference, and uses them to observe or post
 * through the shared registry. Each function builds the key the same way, so observers and posters
 * meet on one instance.
 */
package com.dorralin.streetview.livedata

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.Observer
import kotlin.reflect.KFunction

/**
 * For Helper com.a.Bus and a function named login, the key is "com.a.Bus_login"; only the
 * function's name is used, and the function is never called.
 */
inline fun <reified Helper, reified T : Any> getLiveData(event: KFunction<SubjectLiveData<T>>): SubjectLiveData<T> {
    return LiveDataManager.get(Helper::class.java.canonicalName + "_" + event.name)
}

/**
 * Walks the wrapper chain from the view's context and returns the first Activity; a chain that
 * ends in a non-wrapper gives null.
 */
fun View.getRealContext(): Context? {
    var context: Context? = context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

inline fun <reified Helper, reified T : Any> EventHelper.observerEvent(
    event: KFunction<SubjectLiveData<T>>,
    noinline block: (value: T) -> Unit
) {
    getLifecycleOwner()?.let { owner ->
        LiveDataManager.get<T>(Helper::class.java.canonicalName + "_" + event.name)
            .observe(owner, Observer { value: T ->
                block(value)
            })
    }
}

inline fun <reified Helper, reified T : Any> EventHelper.observerEventSticky(
    event: KFunction<SubjectLiveData<T>>,
    noinline block: (value: T) -> Unit
) {
    getLifecycleOwner()?.let { owner ->
        LiveDataManager.get<T>(Helper::class.java.canonicalName + "_" + event.name)
            .observerSticky(owner, Observer { value: T ->
                block(value)
            })
    }
}

inline fun <reified Helper, reified T : Any> EventHelper.postValue(
    event: KFunction<SubjectLiveData<T>>,
    value: T
) {
    // Posting is skipped when this helper has no lifecycle owner.
    if (getLifecycleOwner() != null) {
        LiveDataManager.get<T>(Helper::class.java.canonicalName + "_" + event.name)
            .postValue(value)
    }
}

inline fun <reified T : Any> getLiveData(clazz: Class<T>): T {
    return LiveDataManager.of(clazz)
}
