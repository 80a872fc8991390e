/*
 * Observer whose onChanged catches and discards any Exception raised in its body; Errors are not
 * caught and still propagate.
 */
package com.app.library.livedata.observer;

import androidx.lifecycle.Observer;

/**
 * 安全的LiveData观察者，处理异常情况
 */
public final class SafetyLiveDataObserver<T> implements Observer<T> {

    @Override
    public void onChanged(T o) {
        try {
            throw null;
        } catch (Exception ignored) {
        }
    }
}
