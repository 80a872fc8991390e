/*
 * Fetches one page of scenic spots for a province and reports it through one of two callbacks. The
 * network call and any decoding run on the IO dispatcher. Every path except cancellation ends in a
 * Result: either Success with the list, or Fail with an ApiError. That Result is passed, with both
 * callbacks, to the inherited onResult. Encrypted and plain responses go through the same code
 * check.
 */
package com.dorralin.streetview.activity.scenic.model.interactor

import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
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

class ProvinceScenicListInteractor: CommonResultInteractor() {
    suspend fun getProvinceScenicList(
        page:Int,range:Int,provinceId:Long,
        onSuccess: (ProvinceScenicListVO) -> Unit,
        onFail: (ApiError) -> Unit
    ) {
        onResult(onSuccess, onFail, withContext(Dispatchers.IO){
            try {
                val apiResponse = StreetViewApi.api.getScenicList(page,range,provinceId)
                // Encrypted payloads carry the real response inside requestData
                if (!apiResponse.requestData.isNullOrEmpty()){
                    val type = object : TypeToken<ProvinceScenicListVO>() {}.type
                    // Parsing into the raw ApiResponse class leaves data as an untyped Gson
                    // structure, so the next line re-serializes it and parses it again with the
                    // TypeToken into a ProvinceScenicListVO.
                    val decodedResponse = Gson().fromJson(EncryptUtil.decode(apiResponse.requestData,apiResponse.encryptedKey).toString(), ApiResponse::class.java) as ApiResponse<ProvinceScenicListVO>
                    decodedResponse.data = Gson().fromJson(Gson().toJson(decodedResponse.data),type)
                    // Any code but 0 is a failure, and a null code also fails, giving an ApiError
                    // with an empty code string.
                    if (decodedResponse.code != 0) {
                        Result.Fail(ApiError(code = decodedResponse.code?.toString() ?: "", msg = decodedResponse.msg))
                    } else Result.Success(decodedResponse.data)
                } else {
                    if (apiResponse.code != 0) {
                        Result.Fail(ApiError(code = apiResponse.code?.toString() ?: "", msg = apiResponse.msg))
                    } else Result.Success(apiResponse.data)
                }

            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine stops it instead of arriving at onFail
                // as an error.
                throw e
            } catch (e: HttpException) {
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        })
    }
}
