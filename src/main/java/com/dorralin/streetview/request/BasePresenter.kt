/*
 * Base presenter holding a view given through bindView, which then calls the viewBound hook.
 * bindView must run before lifecycleScope or any use of view, since the lateinit field throws
 * until it is set.
 */
package com.dorralin.streetview.request

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BasePresenter<V : BaseIView> {
    // 页面对象
    lateinit var view: V
    fun bindView(view:V){
        this.view = view
        viewBound()
    }

    open fun viewBound() {
    }

    /**
     * Takes the view itself if it is a LifecycleOwner, else the owner found on its View tree, else
     * null.
     */
    private fun getLifecycleOwner(): LifecycleOwner? {
       return  if (view is LifecycleOwner) {
         view as LifecycleOwner
       } else if (view is View) {
           ViewTreeLifecycleOwner.get(view as View)
       } else {
           null
       }
    }
    fun lifecycleScope() = getLifecycleOwner()?.lifecycleScope
    /**
     * 设置线程
     */
    open fun <Any> setSubscribeThred(flowable: Flowable<Any>): Flowable<Any> {
        return flowable.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
