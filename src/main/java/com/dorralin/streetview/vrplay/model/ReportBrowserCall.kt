/*
 * Reports a browse of one scenic spot. It calls reportBrowser on the IO dispatcher and decodes an
 * encrypted envelope when one is present. A zero code becomes Success, and any other code, HTTP
 * error or exception becomes Fail, while cancellation is rethrown.
 */
package com.dorralin.streetview.vrplay.model

import android.util.Log
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.util.EncryptUtil
import com.dorralin.streetview.request.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import com.dorralin.streetview.request.ApiResponse

    //景区浏览
    suspend fun reportBrowserCall(
        scenicId: Long,
    ):Result<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                val responseEncrypt = StreetViewApi.api.reportBrowser(scenicId)
                // A non-empty requestData marks an encrypted reply; otherwise the plain code, msg
                // and data fields are read.
                if (!responseEncrypt.requestData.isNullOrEmpty()) {
                    // Encrypted payload: decrypt the envelope, then re-map its data to the expected type
                    var decryptResponse = Gson().fromJson(
                        EncryptUtil.decode(responseEncrypt.requestData, responseEncrypt.encryptedKey),
                        ApiResponse::class.java
                    ) as ApiResponse<Any>
                    // Parsing the raw ApiResponse class leaves data as generic JSON objects; the
                    // round trip re-parses it through a TypeToken, here for Any.
                    decryptResponse.data = Gson().fromJson(Gson().toJson(decryptResponse.data), object :
                        TypeToken<Any>() {}.type)

                    // A null code also differs from 0, so it fails with code ""; code 401 gives
                    // ApiError("401", msg).
                    if (decryptResponse.code != 0) {
                        Result.Fail(ApiError(decryptResponse.code?.toString() ?: "", decryptResponse.msg))
                    } else {
                        Result.Success(decryptResponse.data)
                    }
                } else {
                    if (responseEncrypt.code != 0) {
                        Result.Fail(ApiError(responseEncrypt.code?.toString() ?: "", responseEncrypt.msg))
                    } else {
                        Result.Success(responseEncrypt.data)
                    }
                }

            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                // This catch must stay ahead of the Exception catch, which would otherwise swallow
                // the cancellation.
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                // Decoding, parsing and connection errors all land here under "UNKNOWN".
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
    }
