/*
 * Reads every Set-Cookie header of each response and saves its JSESSIONID part into default MMKV
 * under the Cookie key, while the response passes on unchanged.
 */
package com.dorralin.streetview.request

import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

class CookieReceiveInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        for (header in originalResponse.headers("Set-Cookie")) {
            if (header.contains("JSESSIONID")) {
                // For "JSESSIONID=abc; Path=/" this stores "JSESSIONID=abc", and with several
                // matching headers the last one wins.
                val start = header.indexOf("JSESSIONID")
                // a cookie without attributes has no ';'
                val end = header.indexOf(";", start).let { if (it < 0) header.length else it }
                MMKV.defaultMMKV()
                    .putString(COOKIE, header.substring(start, end))
                    .commit()
            }
        }
        return originalResponse
    }
}
