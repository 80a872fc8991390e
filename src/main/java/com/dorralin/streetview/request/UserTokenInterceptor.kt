/*
 * Passes each request through unchanged, then stores any non-empty response header whose name
 * matches TOKEN_KEY into accessToken.
 */
package com.dorralin.streetview.request

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class UserTokenInterceptor : Interceptor {

    private fun updateToken(response: Response) {
        // The header name is compared with TOKEN_KEY ignoring case.
        response.headers.names().find { it.equals(TOKEN_KEY, ignoreCase = true) }?.let { key ->
            response.header(key)?.takeIf { it.isNotEmpty() }?.let {
                // Missing or empty header values leave the stored token untouched.
                accessToken = it
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        updateToken(response)

        return response
    }

}
