/*
 * Pairs an open output stream with the file it writes to.
 */
package com.dorralin.streetview.version

import java.io.File
import java.io.OutputStream

data class DownloadInfo(val ops: OutputStream, val file: File)
