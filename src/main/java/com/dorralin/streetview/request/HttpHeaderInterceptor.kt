/*
 * Encrypts the body of each POST request before it is sent. HttpHeaderInterceptor calls
 * rebuildRequest, which leaves requests with other methods untouched. For a POST it reads the
 * original body as UTF-8 text, encrypts it with a fresh 16-character random key, and sends a form
 * body with encryptedKey and requestData fields. The rebuilt POST's headers are replaced wholly by
 * the given NetworkHeader's map. The file also holds header name constants and app and device
 * values read once when these top-level declarations are first used. It also holds token, location
 * and city properties that read through SpUtils and write to default MMKV with commit.
 */
package com.dorralin.streetview.request

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

import com.dorralin.streetview.base.BaseAppConfig
import com.dorralin.streetview.request.util.AESUtils
import com.dorralin.streetview.request.util.EncryptUtil
import com.dorralin.streetview.util.DeviceUtils
import com.dorralin.streetview.util.SpUtils
import com.tencent.mmkv.MMKV

import java.io.IOException
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

/**
 * Applies the rebuild to each outgoing request, so only POST requests change.
 */
class HttpHeaderInterceptor(private val networkHeader: NetworkHeader) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        return chain.proceed(originalRequest.rebuildRequest(networkHeader))
    }

}

val ACCESS_TOKEN="ACCESS-TOKEN"
val APP_VERSION_NAME="APP-VERSION-NAME"
val APP_VERSION_CODE="APP-VERSION-CODE"
val APP_CHANNEL="APP-CHANNEL"
val DEVICE_ID="DEVICE-ID"
val DEVICE_BRAND="DEVICE-BRAND"
val OS_TYPE="OS-TYPE"
val OS_VERSION="OS-VERSION"
val DEVICE_RESOLUTION="DEVICE-RESOLUTION"
val DEVICE_DENSITY="DEVICE-DENSITY"
val LONGITUDE="user-lon"
val LATITUDE="user-lat"
val COOKIE="Cookie"
val USER_AGENT="User-Agent"
val USER_AGENT_VALUE= "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Safari/537.36"
val TOKEN_KEY="user-token"
val USER_CITY="userCity"

fun getResolution(): String {
    val point = Point()
    (BaseAppConfig.getContext()
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
    // Size of the default display in pixels, joined as width "x" height, as in 1080x2340.
    return "${point.x}x${point.y} "
}

val appVersionName = BaseAppConfig.getContext().packageManager.getPackageInfo(
    BaseAppConfig.getContext().packageName,
    0
).versionName

/**
 * API 28 and up use longVersionCode, and older releases fall back to the int versionCode.
 */
val appVersionCode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
    BaseAppConfig.getContext().packageManager.getPackageInfo(
        BaseAppConfig.getContext().packageName,
        0
    ).longVersionCode.toString() else BaseAppConfig.getContext().packageManager.getPackageInfo(
    BaseAppConfig.getContext().packageName, 0
).versionCode.toString()

val marketChannel = MarketChannelUtil.getApplicationChannels()

val deviceBrand=DeviceUtils.getPhoneBrand()?:"Android"

val osVersion=Build.VERSION.RELEASE

var accessToken:String
    get() = SpUtils.getString(TOKEN_KEY, "")?:""
    set(value) { MMKV.defaultMMKV().putString(TOKEN_KEY, value).commit() }


/**
 * Writes the whole body into a buffer and returns it as UTF-8 text.
 */
private fun getParamContent(body: RequestBody): String {
    val buffer = Buffer()
    body.writeTo(buffer)
    return buffer.readUtf8()
}

val density:Resolution
    get() {
        val densityDpi = BaseAppConfig.getContext().resources.displayMetrics.densityDpi
        // Buckets by dpi upper bound, so 240 or less is HDPI, 300 is XHDPI, 480 is XXHDPI and 560
        // is XXXHDPI.
        return if (densityDpi <= 240) {
            Resolution.HDPI
        } else if (densityDpi <= 320) {
            Resolution.XHDPI
        } else if (densityDpi <= 480) {
            Resolution.XXHDPI
        } else {
            Resolution.XXXHDPI
        }
    }

internal fun Request.rebuildRequest(header: NetworkHeader): Request {
    return (if ("POST" == method) rebuildPostRequest(this,header) else this)
}

private fun rebuildPostRequest(request: Request,header: NetworkHeader): Request {
    // A POST with no body fails at this cast.
    val body = request.body as RequestBody//原始的请求数据
    val builder = FormBody.Builder()
    //获取16位秘钥
    val encryptKey = AESUtils.getRandomString(16)
    //加密body
    val encodeBody = EncryptUtil.encode(getParamContent(body), encryptKey)
    builder.add("encryptedKey", encryptKey)
    builder.add("requestData", encodeBody)

    // headers() drops every header set on the original request in favour of the NetworkHeader map.
    return request.newBuilder()
        .method(request.method, builder.build())
        .headers(header.get().toHeaders())
        .build()
}

var longitude:String
    get() =SpUtils.getString(LONGITUDE, "")?:""
    set(value) { MMKV.defaultMMKV().putString(LONGITUDE, value).commit() }

var latitude:String
    get() =SpUtils.getString(LATITUDE, "")?:""
    set(value) { MMKV.defaultMMKV().putString(LATITUDE, value).commit() }

var userCity:String
    get() =SpUtils.getString(USER_CITY, "")?:""
    set(value) { MMKV.defaultMMKV().putString(USER_CITY, value).commit() }
