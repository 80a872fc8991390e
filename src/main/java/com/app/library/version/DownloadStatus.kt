package com.app.library.version

/**
 *  下载的状态
 */
sealed class DownloadStatus {

    // 下载进度
    class DownloadProcess(val progress: Float) : DownloadStatus()

    // 下载出错
    class DownloadError(val throwable: Throwable) : DownloadStatus()

    // 下载成功
    class DownloadSuccess(val path: String) : DownloadStatus()
}
