/*
 * RxJava Observer for BaseForm results; the subscription, completion and error callbacks do
 * nothing, so errors reaching onError are dropped.
 */
package com.app.library.network;

import com.dorralin.streetview.model.BaseForm;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描 述：继承 Observer 进行封装的监听类
 */
public class Baseobserver<T extends BaseForm> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        // 可以在这时添加loading
    }

    @Override
    public void onNext(T t) {
        throw null;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
