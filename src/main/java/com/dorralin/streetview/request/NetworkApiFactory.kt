/*
 * Builds one Retrofit instance from settings gathered by a Builder and keeps it in a static
 * holder. Builder calls fill a StartArgs, and build() creates the factory. Its constructor
 * immediately assembles the OkHttp client and then Retrofit. initialized() must be called before
 * getApi(), which creates service proxies from the stored Retrofit or throws
 * UninitializedPropertyAccessException.
 */
package com.dorralin.streetview.request

import android.content.pm.ApplicationInfo

import com.dorralin.streetview.base.BaseAppConfig

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class NetworkApiFactory private constructor(private val startArgs: StartArgs){

    private var retrofit: Retrofit = buildRetrofit(buildOkhttpClient())

    private fun buildOkhttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The supplied header is used when set; otherwise DefaultNetworkHeader is used, so one
        // header interceptor always comes first in the chain.
        startArgs.header?.let { builder.addInterceptor(HttpHeaderInterceptor(it)) }
            ?: builder.addInterceptor(
                HttpHeaderInterceptor(DefaultNetworkHeader())
            )
        // Logging is added only for debuggable builds. It sits after the header interceptor, so it
        // sees the request that interceptor passes on.
        if (isApkInDebug()) builder.addInterceptor(
            LogInterceptor()
        )

         //用户共同校验
         builder.addInterceptor(UserTokenInterceptor())
         //接受Cookie支持
         builder.addInterceptor(CookieReceiveInterceptor())

        // Caller interceptors come last; any HttpHeaderInterceptor among them is dropped, keeping
        // the single one added above.
        startArgs.interceptors.forEach { if (it !is HttpHeaderInterceptor) builder.addInterceptor(it) }

        return builder.build()
    }

    private fun buildRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        // A null baseUrl becomes an empty string, which Retrofit.Builder rejects with
        // IllegalArgumentException.
        builder.baseUrl(startArgs.baseUrl ?: "")
        startArgs.callAdapterFactories.forEach { builder.addCallAdapterFactory(it) }
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.client(client)
        return builder.build()
    }

    companion object {

        private var network: NetworkApiFactory? = null

        /**
         * Replaces any factory stored earlier; later getApi calls use the newest one.
         */
        fun initialized(network: NetworkApiFactory) {
            this.network = network
        }

        fun <T> getApi(clazz: Class<T>): T {
            val retrofit = network?.retrofit ?: throw UninitializedPropertyAccessException()
            return retrofit.create(clazz)
        }

        /**
         * 检查当前的编译环境
         * @return boolean
         */
        fun isApkInDebug(): Boolean {
            return try {
                val info = BaseAppConfig.getContext().applicationInfo
                // Debuggable when the FLAG_DEBUGGABLE bit is set; any failure getting the context
                // counts as not debuggable.
                info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            } catch (e: Exception) {
                false
            }

        }
    }

    class Builder {
        private val startArgs = StartArgs()
        infix fun baseUrl(baseUrl: String): Builder {
            startArgs.baseUrl = baseUrl
            return this
        }

        infix fun header(header: NetworkHeader): Builder{
            startArgs.header=header
            return this
        }

        infix fun addInterceptor(interceptor: Interceptor): Builder {
            startArgs.interceptors.add(interceptor)
            return this
        }

        infix fun addCallAdapterFactory(factory: CallAdapter.Factory): Builder {
            startArgs.callAdapterFactories.add(factory)
            return this
        }

        fun build(): NetworkApiFactory {
            return NetworkApiFactory(startArgs)
        }
        }

    /**
     * Mutable settings shared by Builder and factory; list insertion order sets interceptor and
     * adapter order.
     */
    data class StartArgs(
        var baseUrl: String? = null,
        var header: NetworkHeader? = null,
        val interceptors: ArrayList<Interceptor> = arrayListOf(),
        val callAdapterFactories: ArrayList<CallAdapter.Factory> = arrayListOf()
    )
}
