/*
 * Fetches one page of the current user's favourites on the IO dispatcher and turns the reply into
 * a Result, which goes to the inherited onResult with the success and error callbacks. An
 * encrypted reply is decoded and then parsed in two Gson passes, while a plain reply is read
 * directly. In both cases code 0 means success. Network and parse failures become Fail values
 * rather than exceptions, but cancellation is still thrown.
 */
package com.dorralin.streetview.activity.collecte.model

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

class CollecteInteractor : CommonResultInteractor() {
    /**
     * 查询我的收藏列表
     */
    suspend fun getMyCollectes(
        pageNum: Int,
        pageSize: Int,
        onSuccess: (CollecteVo) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val response = StreetViewApi.getApi().sceniCollecteMy(pageNum, pageSize)
                // requestData 不为空时为加密响应，需先解密再解析
                if (response.requestData?.isNotEmpty() == true) {
                    val token = object : TypeToken<CollecteVo>() {}.type
                    val apiResponse = Gson().fromJson<Any>(
                        EncryptUtil.decode(
                            response.requestData,
                            response.encryptedKey
                        ).toString(),
                        ApiResponse::class.java
                    ) as ApiResponse<CollecteVo>
                    // Parsing into raw ApiResponse leaves data as a generic Gson map because the
                    // type argument is erased; re-serializing it and parsing with the CollecteVo
                    // TypeToken yields the real type.
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), token)
                    if (apiResponse.code == 0) {
                        Result.Success(apiResponse.data)
                    } else {
                        // A null response code becomes an empty error code string.
                        Result.Fail(ApiError(apiResponse.code?.toString() ?: "", apiResponse.msg))
                    }
                } else {
                    if (response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation keeps propagating instead of being reported
                // as an API error.
                throw e
            } catch (e: HttpException) {
                // HTTP failures carry the status as the code, so a 404 reply gives code "404".
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                // Anything else, including decode or JSON errors, is reported with code UNKNOWN.
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        // Runs after withContext returns, so onResult is invoked back in the caller's coroutine
        // context rather than on the IO dispatcher.
        onResult(onSuccess, onError, result)
    }


}
