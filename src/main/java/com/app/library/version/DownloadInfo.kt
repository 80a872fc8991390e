package com.app.library.version

import java.io.File
import java.io.OutputStream

/**
 *  下载文件的信息
 */
data class DownloadInfo(
    val ops: OutputStream,  // 流
    val file: File,  // 文件
)
