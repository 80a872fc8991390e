/*
 * Fetches one page of the home scenic list filtered by scenicType, using the same flow as the
 * province list. The request runs on the IO dispatcher, an encrypted body is decoded when present,
 * and the response code is checked. The resulting Result is then handed to the inherited onResult
 * with both callbacks.
 */
package com.dorralin.streetview.activity.scenic.model.interactor

import com.dorralin.streetview.activity.scenic.model.ScenicListHomeVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.CommonResultInteractor
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.util.EncryptUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ScenicListHomeInteractor:CommonResultInteractor() {
    suspend fun getScenicListHome(
        page:Int,range:Int,scenicType:String,
        onSuccess: (ScenicListHomeVO) -> Unit,
        onFail: (ApiError) -> Unit
    ) {
        // withContext suspends until the block returns, so onResult runs back on the caller's
        // context rather than on IO.
        onResult(onSuccess, onFail, withContext(Dispatchers.IO){
            try {
                val apiResponse = StreetViewApi.api.getScenicListHome(scenicType,range,page)
                // Encrypted payloads carry the real response inside requestData
                if (!apiResponse.requestData.isNullOrEmpty()){
                    val type = object : TypeToken<ScenicListHomeVO>() {}.type
                    val decodedResponse = Gson().fromJson(EncryptUtil.decode(apiResponse.requestData,apiResponse.encryptedKey).toString(), ApiResponse::class.java) as ApiResponse<ScenicListHomeVO>
                    // The round trip through JSON turns the untyped data from the raw-class parse
                    // into a ScenicListHomeVO.
                    decodedResponse.data = Gson().fromJson(Gson().toJson(decodedResponse.data),type)
                    if (decodedResponse.code != 0) {
                        Result.Fail(ApiError(code = decodedResponse.code?.toString() ?: "", msg = decodedResponse.msg))
                    } else Result.Success(decodedResponse.data)
                } else {
                    // A plain response with code 0 succeeds with its data as is; any other code,
                    // null included, fails.
                    if (apiResponse.code != 0) {
                        Result.Fail(ApiError(code = apiResponse.code?.toString() ?: "", msg = apiResponse.msg))
                    } else Result.Success(apiResponse.data)
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                // A non-2xx HTTP status keeps its number, so a 404 gives code "404" along with the
                // status message.
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                // Any other exception, such as a decode or JSON error, gets code "UNKNOWN" and the
                // exception's message, which may be null.
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        })
    }

}
