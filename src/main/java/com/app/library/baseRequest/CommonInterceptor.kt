/*
 * Adds shared key-value parameters to outgoing requests. intercept rewrites the request through
 * addCommonParams, proceeds down the chain, peeks at the response body and returns the response.
 * POST bodies get the parameters as form fields, multipart parts or JSON keys depending on the
 * body type, and GET requests get them in the query string. All instances read one companion map,
 * so entries put into it apply to every later request.
 */
package com.app.library.baseRequest

import android.text.TextUtils
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * @description 统一参数
 */
class CommonInterceptor : Interceptor {

    /**
     * Shared by every interceptor instance; init makes it an empty map, so addCommonParams passes
     * requests through unchanged until entries are added.
     */
    companion object {
        @JvmField
        var commonParams: MutableMap<String, String>? = null

        init {
            commonParams = HashMap()
        }
    }

    @Throws(IOException::class)
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = addCommonParams(chain.request())
        val response = chain.proceed(request)
        try {
            val charset = Charset.forName("UTF-8")
            // peekBody copies the body into a separate buffer, so the response returned below can
            // still be read in full by the caller.
            val source = response.peekBody(Long.MAX_VALUE)
            val reader = BufferedReader(InputStreamReader(source.byteStream(), charset))
            reader.readLine()
            while (reader.readLine() != null) {
            }
        } catch (e: java.lang.Exception) {
            String.format("request error for %s", request.url.toString())
        }
        return response
    }

    fun addCommonParams(request: Request): Request {
        // Methods other than POST and GET, and every request while the map is empty, come back as
        // the same request.
        if (commonParams!!.isEmpty()) {
            return request
        }
        var newRequest = request
        if ("POST" == request.method) {
            val formBodyMap: HashMap<String, String?> = HashMap<String, String?>()
            // A POST without a body throws here.
            val body: RequestBody = request.body!!
            var newBody: RequestBody = body
            // Form fields are copied first and the common ones appended after them; with form a=1
            // and common a=2 both pairs are sent, and common entries with empty values are left
            // out.
            if (body is FormBody) {
                val builder = FormBody.Builder()
                val formBody = request.body as FormBody?
                for (i in 0 until (formBody?.size ?: 0)) {
                    builder.add(formBody!!.name(i), formBody.value(i))
                    formBodyMap[formBody.name(i)] = formBody.value(i)
                }
                if (commonParams != null && commonParams!!.isNotEmpty()) {
                    for (key in commonParams!!.keys) {
                        val value = commonParams!![key]
                        if (!TextUtils.isEmpty(value)) {
                            formBodyMap[key] = value
                            builder.add(key, value!!)
                        }
                    }
                }
                newBody = builder.build()
            } else if (body is MultipartBody) {
                val multipartBody = request.body as MultipartBody?
                val builder = MultipartBody.Builder().setType(body.type)
                if (multipartBody != null) {
                    for (i in 0 until multipartBody.size) {
                        val part = multipartBody.part(i)
                        builder.addPart(part)
                        // Parts without a content type are read as UTF-8 text and keyed by the
                        // name in their header: form-data; name="uid" splits into two pieces and
                        // then yields uid, while a header that also has filename="…" splits into
                        // three and is skipped.
                        if (part.body.contentType() == null) {
                            try {
                                val requestBody = multipartBody.part(i).body
                                val buffer = Buffer()
                                requestBody.writeTo(buffer)
                                val content = buffer.readUtf8()
                                val headers: Headers? = part.headers
                                if (!TextUtils.isEmpty(content) && headers != null) {
                                    for (key in headers.names()) {
                                        val name = headers[key]
                                        if (!TextUtils.isEmpty(name)) {
                                            val header = name!!.split("name=\"").toTypedArray()
                                            if (header.size == 2) {
                                                val paramsKey = header[1].split("\"").toTypedArray()
                                                formBodyMap[paramsKey[0]] = content
                                                break
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // Common fields are added as extra form-data parts after the copied ones; empty
                // values are left out.
                formBodyMap.putAll(commonParams!!)
                val keys = commonParams!!.keys
                for (key in keys) {
                    val value = commonParams!![key]
                    if (!TextUtils.isEmpty(value)) {
                        builder.addFormDataPart(key, value!!)
                    }
                }
                newBody = builder.build()
            } else {
                try {
                    // Any other body is treated as a JSON object: an empty body becomes {}, and
                    // common keys overwrite same-named keys, so {"a":1} with token=x becomes
                    // {"a":1,"token":"x"}. A body that does not parse as JSON throws, and the
                    // catch keeps the original body.
                    val jsonBody: JSONObject = if (body.contentLength() == 0L) {
                        JSONObject()
                    } else {
                        val buffer = Buffer()
                        body.writeTo(buffer)
                        val content = buffer.readUtf8()
                        JSONObject(content)
                    }
                    for (key in commonParams!!.keys) {
                        val value = commonParams!![key]
                        if (!TextUtils.isEmpty(value)) {
                            jsonBody.put(key, value)
                        }
                    }
                    // The original content type is reused for the rewritten JSON text.
                    newBody = RequestBody.Companion.create(body.contentType(), jsonBody.toString())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            newRequest = request.newBuilder().method(request.method, newBody).build()
        } else if ("GET" == request.method) {
            val requestUrl = request.url.toString()
            val questionSymbolIndex = requestUrl.indexOf("?")
            val urlBuilder = StringBuilder(requestUrl)
            // Every param is appended as &key=value with the value URL-encoded, and empty values are
            // not skipped. For example, …/list becomes …/list?&a=1.
            if (questionSymbolIndex == -1) {
                //没有包含?,需要补充在路径后面
                urlBuilder.append("?")
            }
            // Keys are appended in the map's iteration order, which the HashMap from init does not
            // fix.
            val keys = commonParams!!.keys
            for (key in keys) {
                urlBuilder.append("&")
                    .append(key)
                    .append("=")
                    .append(URLEncoder.encode(commonParams!![key].toString(), "UTF-8"))
            }
            newRequest = request.newBuilder().url(urlBuilder.toString()).build()
        }
        return newRequest
    }

}
