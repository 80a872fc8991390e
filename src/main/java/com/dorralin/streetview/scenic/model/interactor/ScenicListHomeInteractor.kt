/*
 * Loads one page of the home scenic list for a scenic type without blocking the caller, and always
 * ends in a Result handed to the inherited handleResult. Encrypted responses go through decryption
 * and a second parse of the whole envelope before the code check. Unencrypted ones are checked
 * directly. Cancellation is rethrown, and every other failure becomes a Fail.
 */
package com.dorralin.streetview.scenic.model.interactor

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.network.StreetViewApi
import com.dorralin.streetview.scenic.model.ScenicListHomeVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

class ScenicListHomeInteractor : CommonResultInteractor() {

    suspend fun getScenicListHome(
        page: Int,
        range: Int,
        scenicType: String,
        onSuccess: (ScenicListHomeVO) -> Unit,
        onError: (error: ApiError) -> Unit
    ) {
        // Each branch inside evaluates to a Result, and that Result becomes the block's value.
        val result = withContext(Dispatchers.IO) {
            try {
                // The arguments are passed in the order scenicType, range, page, which differs
                // from the order of this method's parameters.
                val res =
                    StreetViewApi.api.fetchScenicList(
                        scenicType,
                        range,
                        page
                    )

                // Encrypted payload: decrypt and re-parse the data into the target type
                if (!res.requestData.isNullOrEmpty()) {
                    val actualType: Type =
                        object : TypeToken<ScenicListHomeVO>() {}.type

                    val json = EncryptUtil.decrypt(
                        secretStr = res.requestData,
                        key = res.encryptedKey
                    )
                    val gson = Gson()
                    // Gson cannot see the generic argument of the raw class, so data comes back as
                    // generic maps and lists whatever the cast says.
                    val apiResponse =
                        gson.fromJson(
                            json,
                            ApiResponse::class.java
                        ) as ApiResponse<ScenicListHomeVO>
                    // Serializing data and parsing it again against the TypeToken type produces a
                    // concrete ScenicListHomeVO.
                    apiResponse.data = gson.fromJson(gson.toJson(apiResponse.data), actualType)
                    // Success needs a code of exactly 0. A missing code becomes Fail with an empty
                    // code string.
                    if (apiResponse.code != null && apiResponse.code == 0) {
                        Result.Success(apiResponse.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                code = apiResponse.code?.toString() ?: "",
                                msg = apiResponse.msg
                            )
                        )
                    }
                } else {
                    if (res.code != null && res.code == 0) {
                        Result.Success(res.data)
                    } else {
                        Result.Fail(ApiError(code = res.code?.toString() ?: "", msg = res.msg))
                    }
                }
            } catch (e: CancellationException) {
                // Must precede the Exception catch, being its subclass.
                Log.d("NetWorkError", "CancellationException ${e.message}")
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                // A response such as HTTP 500 is reported with code "500" and the HTTP message.
                Result.Fail(ApiError(code = e.code().toString(), msg = e.message()))
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                // Errors from decryption or JSON parsing also land here, with code "UNKNOWN".
                Result.Fail(ApiError(code = "UNKNOWN", msg = e.message))
            }
        }
        // This is reached only when the block returned a Result, because a rethrown cancellation
        // skips the callbacks.
        handleResult(onSuccess, onError, result)
    }
}
