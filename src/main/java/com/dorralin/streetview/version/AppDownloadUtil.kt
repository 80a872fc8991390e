/*
 * Downloads an APK from a URL through ApiService into a file chosen by an IDownloadBuilder,
 * reporting progress, error or success as a Flow that runs on the IO dispatcher. downloadFile
 * collects that flow on the main dispatcher and passes each status to a DownloadListener. The
 * output file is opened only after the response body is known to be non-null.
 */
package com.dorralin.streetview.version

import com.dorralin.streetview.request.ApiService
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

object AppDownloadUtil {


    /**
     * Only the error cases caught here become a DownloadError instead of a thrown exception, and
     * each of them ends the flow after that emission.
     */
    private suspend fun download(url: String, build: IDownloadBuilder): Flow<DownloadStatus> = flow<DownloadStatus> {
        val response = try {
            ApiService.apiService.downloadApkFile(url)
        } catch (e: IOException) {
            emit(DownloadStatus.DownloadError(e))
            return@flow
        }
        val resBody = response.body()

        if (resBody == null) {
            emit(DownloadStatus.DownloadError(RuntimeException("下载出错")))
            return@flow
        }

        //文件总长度
        val contentLength = resBody.contentLength()

        val inputStream = resBody.byteStream()

        val downloadInfo = try {
            downloadBuildToOutputStream(build)
        } catch (e: Exception) {
            // The response body is closed before the error is reported, so it is not left open
            // when the target file cannot be created.
            resBody.close()
            emit(DownloadStatus.DownloadError(e))
            return@flow
        }
        if (downloadInfo == null) {
            resBody.close()
            emit(DownloadStatus.DownloadError(RuntimeException("下载出错")))
            return@flow
        }

        val outputStream = downloadInfo.ops
        val file = downloadInfo.file
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val bis = BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE)
        var len: Int
        //已下载的字节数
        var total = 0

        try {
            while (bis.read(buffer, 0, DEFAULT_BUFFER_SIZE).also { len = it } != -1) {
                outputStream.write(buffer, 0, len)
                total += len
                // For example, 4096 of 8192 bytes gives 0.5; an unknown length of -1 gives a
                // negative ratio clamped to 0, and a length of 0 gives Infinity clamped to 1.
                val progress = (total.toFloat() / contentLength.toFloat()).coerceIn(0f, 1f)
                emit(DownloadStatus.DownloadProcess(progress))
            }
            bis.close()
            outputStream.close()
            inputStream.close()
            emit(DownloadStatus.DownloadSuccess(file.absolutePath))
        } catch (e: IOException) {
            emit(DownloadStatus.DownloadError(RuntimeException("下载出错")))
        } finally {
            // The finally block still closes the buffered and file streams when a read or write
            // throws mid-loop.
            bis.close()
            outputStream.close()
        }
    }.flowOn(Dispatchers.IO)

    @Throws(FileNotFoundException::class)
    private fun downloadBuildToOutputStream(builder: IDownloadBuilder): DownloadInfo? {
        //目录错误
        val folderFile = File(builder.foldPath())
        // A missing folder, or a path that is a file, yields null, which download reports as an
        // error.
        if (!folderFile.exists() || !folderFile.isDirectory) return null

        val file = File(builder.foldPath() + File.separator + builder.fileName())
        return DownloadInfo(FileOutputStream(file), file)
    }

    suspend fun downloadFile(url: String, build: IDownloadBuilder, downLoadListener: DownloadListener) {
        // Listener callbacks run on the main thread while reading and writing stay on IO; a null
        // error message becomes an empty string.
        withContext(Dispatchers.Main) {
            download(url, build).collect {
                when (it) {
                    is DownloadStatus.DownloadProcess -> downLoadListener.progress(it.progress)
                    is DownloadStatus.DownloadError -> downLoadListener.fail(it.th.message ?: "")
                    is DownloadStatus.DownloadSuccess -> downLoadListener.success(it.path)
                }
            }
        }
    }
}
