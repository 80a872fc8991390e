package com.app.library.network;

/**
 * 描 述：下载监听
 */
public interface OnDownloadListener {
}
