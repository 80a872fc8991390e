/*
 * Base view callbacks for request failure and success messages and for network errors, plus an
 * RxLifecycle transformer that ties streams to the view's lifecycle.
 */
package com.dorralin.streetview.request;

import com.trello.rxlifecycle4.LifecycleTransformer;

public interface BaseIView {
    /**
     * 提示错误信息
     *
     * @param msg 错误信息
     */
    void requestFail(String msg);

    void requestSucess(String msg);

    void netError();

      <T>  LifecycleTransformer<T> iBindToLifecycle();
}
