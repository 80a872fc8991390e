/*
 * Logs each request's URL and body before it is sent, then the response's URL and body, under the
 * tag HttpLog.
 */
package com.app.library.network.interceptor

import android.util.Log

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

import okio.Buffer

/**
 * 自定义Log拦截器，方便可以在调试控制台可以看到请求的情况
 * 请求url、请求Body和响应Body都会分别打印
 */
class LogInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Multipart bodies are logged by URL only; other bodies are written to a buffer and read
        // as UTF-8, and an IOException leaves the logged parameter text empty.
        var msg = if (chain.request().body is MultipartBody) {
            StringBuilder("[HTTP Request]").append(chain.request().url)
        } else {
            var param = ""
            try {
                var buffer: Buffer
                if (chain.request().body != null) {
                    buffer = Buffer()
                    chain.request().body!!.writeTo(buffer)
                    param = buffer.readUtf8()
                }
            } catch (e: IOException) {
            }
            StringBuilder("[HTTP Request]").append(chain.request().url).append(' ').append(
                param
            )
        }
        Log.d("HttpLog", msg.toString())
        val response = chain.proceed(chain.request())
        msg = StringBuilder("[Http Response]")
            .append(response.request.url)
            .append(' ')
            .append(response.peekBody(1024 * 1024).string())
        Log.d("HttpLog", msg.toString())
        return response
    }
}
