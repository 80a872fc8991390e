/*
 * Calls StreetViewApi to fetch a page of feedback or to send suggestion text, and turns each reply
 * into a Result that is passed to the inherited handleResult with the caller's callbacks. Both
 * methods repeat the same steps: the request runs on the IO dispatcher, and a reply that carries
 * requestData is decrypted and parsed again. A code of 0 becomes Success and any other code
 * becomes Fail. Exceptions become Fail, except cancellation. The class keeps no state of its own.
 */
package com.dorralin.streetview.feedback.model

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetproduct.net.CommonVipVO
import com.dorralin.streetview.network.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Builds on CommonResultInteractor, whose handleResult is the only place results leave these
 * methods.
 */
class FeedBackInteractor : CommonResultInteractor() {

    /**
     * 加载列表
     */
    suspend fun getMyFeedbackSysReplay(
        pageNum: Int, pageSize: Int,
        onSuccess: (FeedBackVo?) -> Unit, onError: (ApiError?) -> Unit
    ) {
        // The network call and all Gson work run on Dispatchers.IO; withContext then resumes on
        // the caller's dispatcher before handleResult runs.
        val result = withContext(Dispatchers.IO) {
            try {
                val apiResponse =
                    StreetViewApi.api.fetchFeedbacks(pageNum, pageSize)
                // 加密的响应先解密，再按目标类型重新解析 data
                if (!apiResponse.requestData.isNullOrEmpty()) {
                    val type = object : TypeToken<FeedBackVo>() {}.type
                    // The decrypted text is parsed into raw ApiResponse, so Gson fills data with
                    // generic maps rather than FeedBackVo; the cast is unchecked.
                    val result = Gson().fromJson(
                        EncryptUtil.decrypt(
                            apiResponse.requestData,
                            apiResponse.encryptedKey
                        ), ApiResponse::class.java
                    ) as ApiResponse<FeedBackVo>
                    // Serializing data back to JSON and parsing it with the TypeToken turns the
                    // generic map into a real FeedBackVo.
                    result.data = Gson().fromJson(Gson().toJson(result.data), type)
                    // code is nullable, so a null code is not 0 and fails, with orEmpty giving an
                    // empty code string; e.g. code 3 gives ApiError("3", msg).
                    if (result.code == 0) {
                        Result.Success(result.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                result.code?.toString().orEmpty(),
                                result.msg
                            )
                        )
                    }
                } else {
                    // When requestData is null or empty, the reply is read as plain, and data is
                    // passed on as it came.
                    if (apiResponse.code == 0) {
                        Result.Success(apiResponse.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                apiResponse.code?.toString().orEmpty(),
                                apiResponse.msg
                            )
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Caught before the general Exception handler so it is logged under its own label
                // and rethrown.
                Log.d("NetWorkError", "CancellationException " + e.message)
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException " + e.message())
                // Retrofit raises HttpException for non-2xx replies; its status is kept, e.g. a
                // 500 reply gives ApiError("500", message).
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception " + e.message)
                // Any other failure, such as a parse error or a failed decrypt, is reported with
                // the fixed code "UNKNOWN".
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        handleResult(onSuccess, onError, result)
    }

    /**
     * 提交反馈
     */
    suspend fun reportFeedback(
        suggestion: String,
        onSuccess: (CommonVipVO?) -> Unit,
        onError: (ApiError?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val apiResponse =
                    StreetViewApi.api.addFeedback(suggestion)
                // 加密的响应先解密，再按目标类型重新解析 data
                if (!apiResponse.requestData.isNullOrEmpty()) {
                    val type = object : TypeToken<CommonVipVO>() {}.type
                    val result = Gson().fromJson(
                        EncryptUtil.decrypt(
                            apiResponse.requestData,
                            apiResponse.encryptedKey
                        ), ApiResponse::class.java
                    ) as ApiResponse<CommonVipVO>
                    // Same round trip as the list call, here giving CommonVipVO instead of the
                    // generic map Gson left in data.
                    result.data = Gson().fromJson(Gson().toJson(result.data), type)
                    if (result.code == 0) {
                        Result.Success(result.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                result.code?.toString().orEmpty(),
                                result.msg
                            )
                        )
                    }
                } else {
                    // When the reply is not encrypted, only the code decides the outcome.
                    if (apiResponse.code == 0) {
                        Result.Success(apiResponse.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                apiResponse.code?.toString().orEmpty(),
                                apiResponse.msg
                            )
                        )
                    }
                }
            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException " + e.message)
                // Rethrowing lets coroutine cancellation carry on up the chain instead of ending
                // as a Fail result given to onError.
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException " + e.message())
                // Sits ahead of the generic Exception handler, so the HTTP status is kept as the
                // error code.
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception " + e.message)
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        // onSuccess or onError is only reached through handleResult, using the Result built above.
        handleResult(onSuccess, onError, result)
    }
}
