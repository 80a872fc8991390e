/*
 * Keyed MutableLiveData that wraps each observer passed to its observe methods in a cached
 * wrapper, so either the caller's observer or the wrapper can later be removed. Every setValue is
 * counted in mVersion, and each posted value is applied on the main thread in its own task. When
 * the last observer leaves, the instance asks LiveDataCore to remove its key.
 */
package com.dorralin.streetview.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SubjectLiveData<T : Any> (private val key:String) : MutableLiveData<T>() {
    /**
     * Counts the values set, so a wrapper delivers only those set after it was made.
     */
    var mVersion:Int = 0
        private set
    /**
     * Maps each caller's observer to the wrapper actually registered with LiveData; removal looks
     * entries up both by key and by wrapper.
     */
    private val observerMap = mutableMapOf<Observer<in T>, Observer<T>>()
    private val mainHandler = Handler(Looper.getMainLooper())
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // getOrPut reuses a cached wrapper, so registering the same observer again hands LiveData
        // the same object instead of a new one.
        super.observe(owner, observerMap.getOrPut(observer) {
            LifecycleLiveDataObserver<T>(observer, owner, this).also {
                // The wrapper is also added to the owner's lifecycle, so it gets lifecycle events
                // directly.
                owner.lifecycle.addObserver(it)
                observerMap[observer] = it
            }
        })
    }

    /**
     * The wrapper made here is cached in observerMap.
     */
    fun observerSticky(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observerMap.getOrPut(observer) { SafetyLiveDataObserver<T>(observer) })
    }
    fun observerStickyForever(observer: Observer<in T>) {
        super.observeForever(observerMap.getOrPut(observer) { SafetyLiveDataObserver<T>(observer) })
    }

    override fun onInactive() {
        super.onInactive()
        if(!hasObservers())
            LiveDataCore.getInstance().removeLiveData(key)
    }
    override fun setValue(value: T?) {
        // Incremented before super.setValue dispatches, so the count already includes this value
        // while observers run.
        mVersion++
        super.setValue(value)
    }

    override fun postValue(newValue: T) {
        // Unlike MutableLiveData.postValue, which keeps only the latest pending value, each call
        // posts its own task, so two quick posts give two setValue calls and raise mVersion by 2.
        mainHandler.post(PostValueTask(newValue))
    }
    inner class PostValueTask(private val newValue: T):Runnable{
        override fun run() {
            value = newValue
        }
    }
    override fun removeObserver(observer: Observer<in T>) {
        // The argument is usually the caller's own observer and is found as a key; otherwise it
        // may be a wrapper, so entries holding it are dropped by identity before LiveData removes
        // it.
        observerMap.remove(observer)?.let {
            super.removeObserver(it)
            return
        }
        observerMap.values.removeAll { it === observer }
        super.removeObserver(observer)
    }


    override fun removeObservers(owner: LifecycleOwner) {
        val iterator = observerMap.entries.iterator()
        while(iterator.hasNext()){
            // Only BaseObserverWrapper entries attached to owner are dropped; other wrappers stay
            // cached.
            if((iterator.next().value as? BaseObserverWrapper<T>)?.isAttachTo(owner) == true) iterator.remove()
        }
        super.removeObservers(owner)
    }
}
