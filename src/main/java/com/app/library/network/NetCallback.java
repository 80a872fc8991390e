package com.app.library.network;

/**
 * 描 述：网络请求返回数据的回调
 */
public interface NetCallback<T> {
}
