/*
 * Base presenter that finds its lifecycle owner through the bound MVP view and offers helper-keyed
 * observe and post calls. Once the view is bound, it runs two subclass hooks, but only if an owner
 * was found.
 */
package com.dorralin.streetview.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dorralin.streetview.request.BaseIView
import com.dorralin.streetview.request.BasePresenter
import kotlin.reflect.KFunction

abstract class LiveDataPresenter<V : BaseIView> : BasePresenter<V>(), PresenterEventHelper {

    /**
     * Uses the interface's lookup, which checks the view itself and then its view tree.
     */
    override fun getLifecycleOwner(): LifecycleOwner? {
        return super<PresenterEventHelper>.getLifecycleOwner()
    }

    override fun getMvpView(): BaseIView {
        return view
    }

    override fun viewBound() {
        super.viewBound()
        // The owner comes from the view, so both hooks are skipped when the view is neither a
        // LifecycleOwner nor a View with a tree owner.
        if (getLifecycleOwner() != null) {
            registerEvent()
            observerSharedLiveData()
        }
    }

    open fun registerEvent() {

    }

    open fun observerSharedLiveData() {

    }

    inline fun <reified Helper, reified T : Any> observer(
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

    inline fun <reified Helper, reified T : Any> observerSticky(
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

    /**
     * With no owner the event is dropped, not queued.
     */
    inline fun <reified Helper, reified T : Any> postEvent(
        event: KFunction<SubjectLiveData<T>>,
        value: T
    ) {
        if (getLifecycleOwner() != null) {
            LiveDataManager.get<T>(Helper::class.java.canonicalName + "_" + event.name)
                .postValue(value)
        }
    }

}
