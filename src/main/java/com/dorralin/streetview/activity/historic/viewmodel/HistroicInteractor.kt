/*
 * Fetches one page of historical sites on the IO dispatcher and turns every outcome into a Result,
 * which it hands with both callbacks to the inherited onResult. A response that carries
 * requestData is decoded with encryptedKey and parsed as an ApiResponse envelope; otherwise the
 * plain response is used. In both branches a code of 0 means success and any other code becomes a
 * Fail.
 */
package com.dorralin.streetview.activity.historic.viewmodel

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

class HistroicInteractor : CommonResultInteractor() {

    suspend fun getGroupPlay(
        page: Int,
        range: Int,
        successCallback: (ProvinceScenicListVO) -> Unit, failCallback: (e: ApiError?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val streetViewApiResponse = StreetViewApi.getApi().getHistoricalSite(page,range)

                if (!streetViewApiResponse.requestData.isNullOrEmpty()) {
                    // Encrypted payload: decode the envelope, then re-parse its data into the target type
                    val type = object : TypeToken<ProvinceScenicListVO>() {}.type
                    var entity =
                        Gson().fromJson(
                            EncryptUtil.decode(
                                streetViewApiResponse.requestData,
                                streetViewApiResponse.encryptedKey
                            ).toString(), ApiResponse::class.java
                        ) as ApiResponse<ProvinceScenicListVO>

                      // Gson parses the generic data field of the raw ApiResponse class as untyped
                      // maps, so the field is serialized back to JSON and re-read with the
                      // concrete type.
                      entity.data = Gson().fromJson<ProvinceScenicListVO>(Gson().toJson(entity.data), type)
                      if (entity.code == 0) {
                         Result.Success(entity.data)
                   } else {
                      // A null code yields an empty error code string.
                      Result.Fail(ApiError(entity.code?.toString() ?: "",  entity.msg))
                   }
                } else {
                    if (streetViewApiResponse.code == 0) {
                        Result.Success(streetViewApiResponse.data)
                    } else {
                        Result.Fail(ApiError(streetViewApiResponse.code?.toString() ?: "",
                            streetViewApiResponse.msg))
                    }
                }

            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still cancels instead of being
                // reported as an UNKNOWN failure.
                throw e
            } catch (e: HttpException) {
                // HTTP errors keep their status code as the error code; any other exception,
                // including a decode or parse failure, becomes UNKNOWN.
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        onResult(successCallback, failCallback, result)
    }
}
