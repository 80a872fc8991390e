/*
 * Keeps one process-wide Retrofit instance and hands out service proxies from it. init creates the
 * singleton with double-checked locking, so only the first call's StartArgs take effect. create
 * throws until init has run. The constructor chains OkHttp interceptors, then builds Retrofit with
 * the caller's call adapter factories and a Gson converter.
 */
package com.app.library.network

import android.content.pm.ApplicationInfo
import com.app.library.BaseAppConfig
import com.app.library.network.interceptor.CookieReceiveInterceptor
import com.app.library.network.interceptor.HttpHeaderInterceptor
import com.app.library.network.interceptor.LogInterceptor
import com.app.library.network.interceptor.UserTokenInterceptor
import com.google.gson.Gson
import kotlin.UninitializedPropertyAccessException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApiFactory private constructor(
  val args     : StartArgs
) {
  lateinit var retrofit : Retrofit
  companion object {
    @Volatile private var instance: NetworkApiFactory? = null

    fun init(start: StartArgs = StartArgs()): NetworkApiFactory {
     return instance ?: synchronized(NetworkApiFactory::class.java){
        instance ?: NetworkApiFactory(start).run {
          instance = this
          instance!!
        }
      }
    }

    fun <T : Any> create(service: Class<T>): T {
       val retrofit = instance?.retrofit ?: throw UninitializedPropertyAccessException()
       return retrofit.create(service)
    }

  }

  init {
    val client = OkHttpClient.Builder()
    // A missing header falls back to DefaultNetworkHeader, so a header interceptor is always the
    // first one added.
    val header = args.header
    if (header != null) {
      client.addInterceptor(HttpHeaderInterceptor(header))
    } else {
      client.addInterceptor(HttpHeaderInterceptor(DefaultNetworkHeader()))
    }
    var isDebug = false;
    try {
      // Infix and binds tighter than !=, so this tests the debuggable bit of flags.
      isDebug = BaseAppConfig.getAppContext().getApplicationInfo().flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    } catch (e: Exception) {
      // treated as a release build
    }
    if (isDebug) { // 添加Log日志拦截器
      client.addInterceptor(LogInterceptor())
    }
    //添加token拦截器
    client.addInterceptor(UserTokenInterceptor())
    client.addInterceptor(CookieReceiveInterceptor())

    //追加拦截器
    args.interceptors.forEach { interceptor: Interceptor ->
      if (interceptor !is HttpHeaderInterceptor) client.addInterceptor(
        interceptor
      )
    }


    val build = client.build()
    // A null baseUrl becomes an empty string, which Retrofit's baseUrl rejects, so baseUrl must be
    // set before init.
    val retrofitBuilder = Retrofit.Builder().baseUrl(args.baseUrl?:"")
    // Caller factories are registered in list order.
    args.callAdapterFactories.forEach { factory ->
      retrofitBuilder.addCallAdapterFactory(factory)
    }
    retrofit = retrofitBuilder
      .addConverterFactory(GsonConverterFactory.create(Gson()))
      .client(build)
      .build()

  }
 data class StartArgs(
  var baseUrl             :String? = null,
  var header              : NetworkHeader? = null,

  val interceptors           :ArrayList<Interceptor>  = arrayListOf(),
  val callAdapterFactories   :ArrayList<CallAdapter.Factory>  = arrayListOf()

)


 class Builder {
  val args = StartArgs()
 }
}
