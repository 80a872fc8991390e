/*
 * Rewrites every POST request into a form body that carries a random key string and the original
 * body, DES-encrypted and Base64-encoded, and replaces its headers with those from NetworkHeader;
 * requests with other methods pass through untouched.
 */
package com.app.library.network.interceptor

import com.app.library.network.NetworkHeader
import com.app.library.network.util.BASE64Encoder
import com.app.library.network.util.EncryptUtil

import java.security.SecureRandom

import javax.crypto.Cipher

import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 为POST请求加密请求体并添加请求头
 */
class HttpHeaderInterceptor(val networkHeader: NetworkHeader) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (request.method == "POST") {
        val newBuilder = request.newBuilder()
            val rBody = request.body as RequestBody
            val formBuilder = FormBody.Builder()
            val sb = StringBuffer()
            val r = SecureRandom()
            // Runs 16 times (0..15), so keyString has 16 characters drawn from lowercase letters
            // and digits; it is sent as the encryptedKey field.
            for (i in 0..15) {
                sb.append("abcdefghijklmnopqrstuvwxyz0123456789"[r.nextInt(36)])
            }
            val keyString: String = sb.toString()
            // Writes the original body into a buffer to get its text for encryption.
            val mBody = okio.Buffer().also { rBody.writeTo(it) }.readUtf8()

            //一步一步的加密
            val ivBytes: ByteArray = EncryptUtil.ivBytes
            var encryptedData = ""
            try {
                // The cipher takes its key and IV from EncryptUtil, not from keyString; if any
                // step throws, encryptedData stays empty and is still sent as requestData.
                val cipher: Cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    EncryptUtil.getKey(),
                    EncryptUtil.ivSpec
                )
                val encryptedDataBytes: ByteArray =
                    cipher.doFinal(mBody.toByteArray(charset(EncryptUtil.charsetName)))
                val base64Encoder = BASE64Encoder()
                encryptedData = base64Encoder.encode(encryptedDataBytes)
            } catch (e: Exception) {
            }
            formBuilder.add("encryptedKey", keyString)
            formBuilder.add("requestData", encryptedData)
            // headers() replaces all existing request headers with the map from
            // networkHeader.get().
            request = newBuilder.method(request.method, formBuilder.build())
                .headers(networkHeader.get().toHeaders())
                .build()
        }

        val proceed = chain.proceed(request)
        return proceed
    }



}
