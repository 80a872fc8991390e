/*
 * Keeps one shared instance that holds a lazily created map of SubjectLiveData keyed by string.
 */
package com.app.library.livedata

import androidx.lifecycle.SubjectLiveData

class LiveDataCore {
    companion object {
        val instance: LiveDataCore = LiveDataCore()
    }
    val liveDataMap: MutableMap<String, SubjectLiveData<*>> by lazy { mutableMapOf() }
}
