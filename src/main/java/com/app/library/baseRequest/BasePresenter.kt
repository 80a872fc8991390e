/*
 * Keeps a presenter's view and derives a coroutine scope from it; attachView stores the view
 * before running the onViewAttached hook, and getLifecycleScope throws if called first.
 */
package com.app.library.baseRequest

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 @description Presenter基类，如有Presenter需要继承此类
 */
abstract class BasePresenter<V : BaseIView> {

    lateinit var view: V

    fun attachView(view: V) {
        this.view = view
        onViewAttached()
    }

    open fun onViewAttached() {

    }

    /**
     * Presenter不依赖Activity生命周期，使用该方法获取对应的协程作用域
     */
    fun getLifecycleScope(): LifecycleCoroutineScope? {
        // A View borrows its view tree's owner; null comes back when neither case applies.
        return when (view) {
            is LifecycleOwner -> view as LifecycleOwner
            is View -> (view as View).findViewTreeLifecycleOwner()
            else -> null
        }?.lifecycleScope
    }

}
