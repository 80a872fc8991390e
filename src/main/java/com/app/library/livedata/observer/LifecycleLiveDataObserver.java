/*
 * Observer wrapper that also listens to a Lifecycle: once it is registered through a Lifecycle's
 * addObserver, the annotated onDestroy runs when that lifecycle reaches ON_DESTROY.
 */
package com.app.library.livedata.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 生命绑定大LiveData观察者，实现LifecycleObserver接口
 */
public class LifecycleLiveDataObserver<T> extends BaseObserverWrapper<T> implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        throw null;
    }

}
