/*
 * Passes each request down the OkHttp chain and returns the response unchanged. Before forwarding,
 * it takes the request URL and, for a non-multipart request, the body as text. After forwarding,
 * it reads a peeked copy of the response body.
 */
package com.dorralin.streetview.request

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class LogInterceptor : Interceptor {

    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8; a null body or an
     * IOException while writing yields an empty string.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request != null) request.writeTo(buffer) else return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            ""
        }

    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only the URL is taken for multipart bodies; any other body is also turned into text
        // through bodyToString.
        if (chain.request().body is MultipartBody) {
            val requestStr = chain.request().url.toString()
        } else {
            val requestStr = chain.request().url
            val requestBody = bodyToString(chain.request().body)
        }
        val response = chain.proceed(chain.request())

        //读取返回数据
        val responseBody = response.peekBody((1024 * 1024).toLong())
        val responseUrl = response.request.url
        // peekBody copies at most 1024 * 1024 = 1,048,576 bytes, so reading this string leaves the
        // real response body unread for the caller.
        val responseStr = responseBody.string()
        return response
    }

    companion object {
        const val TAG = "HttpLog"
    }
}
