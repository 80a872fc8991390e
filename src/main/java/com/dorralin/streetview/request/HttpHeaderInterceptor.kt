package com.dorralin.streetview.request

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HttpHeaderInterceptor(private val networkHeader: NetworkHeader) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // Only the request is changed; the response is returned as received.
        return chain.proceed(originalRequest.rebuildRequest(networkHeader))
    }

}
