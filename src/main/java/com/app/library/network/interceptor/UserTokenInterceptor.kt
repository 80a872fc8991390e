/*
 * After each request, stores a non-empty user-token response header in MMKV under "user-token" and
 * returns the response unchanged.
 */
package com.app.library.network.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import unnamed.MMkvUtils

/**
 * 自定义拦截器 名称 UserTokenInterceptor 作用 用于拦截请求响应结果存储请求头 response 中是否含有 user-token 响应头信息，若有则保存至本地，以便下次请求携带此参数
 */
class UserTokenInterceptor :Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        //获取请求结果
        var response = chain.proceed(request)
        // 获取请求响应头信息 user-token值并存储到MMKV中key为 user-token
        val httpHeaderName = response.headers.names().find { it.uppercase() == "user-token".uppercase() }
        httpHeaderName?.let { key->
            if (!response.header(key).isNullOrEmpty()) MMkvUtils.put("user-token", response.header(key)!!)
        }
        return response
    }

}
