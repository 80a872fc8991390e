/*
 * Generic LiveData Observer base that LifecycleLiveDataObserver extends to add a lifecycle hook.
 */
package com.app.library.livedata.observer;

import androidx.lifecycle.Observer;

/**
 * 这是一个基础的LiveData观察者包装类
 */
public class BaseObserverWrapper<T> implements Observer<T> {

    @Override
    public void onChanged(T o) {
        throw null;
    }

}
