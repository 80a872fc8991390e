/*
 * Saves the JSESSIONID pair from each response's Set-Cookie headers into MMKV under "Cookie"; the
 * response is returned unchanged.
 */
package com.app.library.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import unnamed.MMkvUtils

/**
 * Cookie储存拦截器
 */
class CookieReceiveInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val origin = chain.proceed(chain.request())

        for (header in origin.headers("Set-Cookie")) {
            if (header.contains("JSESSIONID")) {
                // For example, "Path=/; JSESSIONID=ab12; HttpOnly" yields "JSESSIONID=ab12"; a
                // later matching header overwrites the stored value.
                val cookie =
                    header.substring(header.indexOf("JSESSIONID")).substringBefore(";")
                MMkvUtils.put("Cookie", cookie)
            }
        }
        return origin
    }

}
