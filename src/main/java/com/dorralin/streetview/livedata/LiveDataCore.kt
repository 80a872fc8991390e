/*
 * Keeps one shared registry that hands out a single SubjectLiveData per string key and creates it
 * on the first request.
 */
package com.dorralin.streetview.livedata

class LiveDataCore {
    companion object {

        private val defaultCore = LiveDataCore()

        @JvmStatic
        fun getInstance() = defaultCore
    }

    private val liveDataMap: MutableMap<String, SubjectLiveData<*>> by lazy { mutableMapOf<String, SubjectLiveData<*>>() }

    @Synchronized
    fun <T : Any> getLiveData(key: String): SubjectLiveData<T> {
        var livedata = liveDataMap[key]
        if (livedata == null) {
            livedata = SubjectLiveData<T>(key)
            liveDataMap[key] = livedata
        }
        // The cast is unchecked: asking for an existing key with a different T still returns the
        // stored instance.
        return livedata as SubjectLiveData<T>
    }

    @Synchronized
    fun removeLiveData(key: String) {
        // Code holding the removed instance keeps it; the next lookup for this key creates a new
        // one.
        liveDataMap.remove(key)
    }

}
