/*
 * Sealed set of download states: success with a file path, progress as a Float, or an error
 * carrying its Throwable.
 */
package com.dorralin.streetview.version

sealed class DownloadStatus {
    class DownloadSuccess(val path: String) : DownloadStatus()

    class DownloadProcess(val progress: Float) : DownloadStatus()

    class DownloadError(val th: Throwable) : DownloadStatus()
}
