/*
 * Fetches one page of the overseas list on the IO dispatcher, turns the reply into a Result, and
 * passes it with both callbacks to the inherited onResult. When requestData is present, the
 * payload is decoded with encryptedKey and parsed as a JSON envelope; otherwise the plain
 * response's code, msg and data are used. A code of 0 yields Success, and any other code yields
 * Fail. HTTP errors and other exceptions also become Fail, while cancellation is rethrown.
 */
package com.dorralin.streetview.activity.overseas.model.interactor

import com.dorralin.streetview.activity.overseas.model.vo.OverseasListVo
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

class OverseasInteractor : CommonResultInteractor() {
    suspend fun getOverseasList(
        countriesId: Long, pageNum: Int, pageSize: Int,
        onSuccess: (OverseasListVo) -> Unit, onError: (ApiError) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val response = StreetViewApi.api.getOverseasList(countriesId, pageNum, pageSize)
                // A null or empty requestData takes the plain, unencrypted path below.
                if (response.requestData?.isNotEmpty() == true) {
                    // Encrypted payload: decrypt it, then re-map the data to the concrete type
                    val type = object : TypeToken<OverseasListVo>() {}.type
                    val apiResponse: ApiResponse<OverseasListVo> = Gson().fromJson(
                        EncryptUtil.decode(
                            response.requestData, response.encryptedKey
                        ).toString(),
                        ApiResponse::class.java
                    ) as ApiResponse<OverseasListVo>
                    // Parsing with the raw ApiResponse class leaves data as a generic Gson
                    // structure, so it is re-serialized and parsed again with the OverseasListVo
                    // type.
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), type)
                    if (apiResponse.code != 0) {
                        // A null code becomes an empty error code string.
                        Result.Fail(ApiError(apiResponse.code?.toString() ?: "", apiResponse.msg))
                    } else {
                        Result.Success(apiResponse.data)
                    }
                } else {
                    if (response.code != 0) {
                        Result.Fail(
                            ApiError(
                                response.code?.toString() ?: "",
                                response.msg
                            )
                        )
                    } else {
                        Result.Success(response.data)
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the generic
                // Exception catch below.
                throw e
            } catch (e: HttpException) {
                // Uses the HTTP status code and message as the error.
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        onResult(onSuccess, onError, result)
    }
}
