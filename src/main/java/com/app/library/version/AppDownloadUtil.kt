/*
 * Downloads a URL into a folder named by an IDownloadBuilder and reports progress, success or
 * failure to a DownloadListener. createDownloadInfo opens the target file. downloadFile runs the
 * request, the copy loop and stream closing on Dispatchers.IO inside a flow of DownloadStatus
 * values. It then collects them in the caller's context and turns each into a listener callback.
 */
package com.app.library.version

import com.app.library.baseRequest.ApiService
import com.app.library.version.DownloadStatus.DownloadError
import com.app.library.version.DownloadStatus.DownloadProcess
import com.app.library.version.DownloadStatus.DownloadSuccess
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 *  APP下载工具类
 */
object AppDownloadUtil {

    /**
     * Returns null when the directory is missing or is not a directory. Otherwise it opens a
     * FileOutputStream on directory, separator and file name, which creates or truncates the file.
     */
    fun createDownloadInfo(build: IDownloadBuilder): DownloadInfo? {
        val file = File(build.directory())
        if (file.exists() && file.isDirectory) {
            val fileRealName = build.directory() + File.separator + build.fileName()
            val file = File(fileRealName)
            return DownloadInfo(FileOutputStream(file), file)
        }
        return null
    }

    suspend fun downloadFile(
        url: String,
        build: IDownloadBuilder,
        downLoadListener: DownloadListener,
    ) {
        flow {
            // An IOException from the request becomes a DownloadError and ends the flow; other
            // exceptions propagate to the caller.
            val response = try {
                ApiService.api.downloadFile(url)
            } catch (e: IOException) {
                emit(DownloadError(e))
                return@flow
            }
            val body = response.body() ?: run {
                emit(DownloadError(RuntimeException("下载出错")))
                return@flow
            }
            val total = body.contentLength()
            val inputStream = body.byteStream()
            // The response body is closed before reporting a failure to open the output file, so
            // the connection is not left open.
            val downloadInfo = try { createDownloadInfo(build) } catch (e: Exception) {
                body.close()
                emit(DownloadError(e))
                return@flow
            }
            downloadInfo ?: run {
                body.close()
                emit(DownloadError(RuntimeException("下载出错")))
                return@flow
            }
            val outputStream = downloadInfo.ops
            val file = downloadInfo.file
            val data = ByteArray(8192)
            val bis = BufferedInputStream(inputStream, 8192)
            var count: Int
            var process = 0
            try {
                // Progress is bytes copied divided by contentLength; after 4096 of 8192 bytes it
                // reports 0.5. If the length is unknown (-1) or zero, no progress is emitted.
                while (bis.read(data, 0, 8192).also { count = it } != -1
                ) {
                    outputStream.write(data, 0, count)
                    process += count
                    if (total > 0) {
                        emit(DownloadProcess(process.toFloat() / total))
                    }
                }
                bis.close()
                outputStream.close()
                inputStream.close()
                emit(DownloadSuccess(file.absolutePath))
            } catch (e: IOException) {
                emit(DownloadError(RuntimeException("下载出错")))
            } finally {
                // These closes release the streams on the error path too; a failed second close is
                // ignored.
                try { bis.close() } catch (e: IOException) { }
                try { outputStream.close() } catch (e: IOException) { }
                try { inputStream.close() } catch (e: IOException) { }
            }
        }.flowOn(Dispatchers.IO)
            .collect {
                // An error without a message reaches onError as an empty string.
                when (it) {
                    is DownloadError -> downLoadListener.onError(it.throwable.message ?: "")
                    is DownloadSuccess -> downLoadListener.onSuccess(it.path)
                    is DownloadProcess -> downLoadListener.onProgress(it.progress)
                }
            }
    }
}
