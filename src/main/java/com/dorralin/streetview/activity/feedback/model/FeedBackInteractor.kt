/*
 * Loads a page of feedback replies and submits a feedback suggestion through the shared
 * StreetViewApi, with each request run on the IO dispatcher. Both methods follow one path. The
 * endpoint response is used directly, unless it carries requestData; in that case the data is
 * decoded with its encryptedKey and parsed into a fresh ApiResponse. A code of 0 becomes
 * Result.Success and any other code becomes Result.Fail. HTTP and other exceptions also become
 * Fail, while cancellation is rethrown. The Result then goes to the inherited onResult together
 * with both callbacks.
 */
package com.dorralin.streetview.activity.feedback.model

import com.dorralin.streetview.model.vo.CommonVipVO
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

/**
 * The class declares no fields of its own, so one instance can serve both requests.
 */
class FeedBackInteractor : CommonResultInteractor() {
    /**
     * 反馈列表
     */
    suspend fun getMyFeedbackSysReplay(
        pageNum:Int,
        pageSize:Int,
        onSuccess: (FeedBackVo) -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        // The catch blocks turn each failure into a Result, so only cancellation escapes this
        // block.
        val result: Result<FeedBackVo> = withContext(Dispatchers.IO) {
            try {
                val api = StreetViewApi.api
                val response = api.getMyFeedBackSysReplay(pageNum, pageSize)

                // A null or empty requestData marks a plain response, which is read from code,
                // data and msg directly.
                if (response.requestData != null && response.requestData!!.isNotEmpty()) {
                    // Encrypted payload: decode the whole response, then re-parse its data into the target type
                    val type = object : TypeToken<FeedBackVo>() {}.type
                    val decoded = Gson().fromJson(
                        EncryptUtil.decode(
                            response.requestData,
                            response.encryptedKey
                        ).toString(), ApiResponse::class.java) as ApiResponse<FeedBackVo>
                    // Parsing with ApiResponse::class.java loses the generic type, so Gson leaves
                    // data as a map. Serialising it back to JSON and parsing it with the TypeToken
                    // yields a real FeedBackVo.
                    decoded.data = Gson().fromJson(Gson().toJson(decoded.data), type)

                    if (decoded.code == 0) {
                        Result.Success(decoded.data)
                    } else {
                        // A null code becomes an empty error code rather than failing.
                        Result.Fail(ApiError(decoded.code?.toString() ?: "", decoded.msg))
                    }
                } else {
                    if (response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }
            } catch (e: CancellationException) {
                // Without this rethrow, the generic Exception catch would turn coroutine
                // cancellation into a Fail.
                throw e
            } catch (e: HttpException) {
                // The HTTP status becomes the error code, so a 404 reply yields "404".
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                // Decoding and parsing errors land here as "UNKNOWN".
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }

        // This runs back in the caller's context once withContext returns.
        onResult(onSuccess, onError, result)
    }

    /**
     * This mirrors getMyFeedbackSysReplay but posts the suggestion and expects a CommonVipVO.
     */
    suspend fun reportFeedback(
        suggestion:String,
        onSuccess: (CommonVipVO) -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        val result: Result<CommonVipVO> = withContext(Dispatchers.IO) {
            try {
                val api = StreetViewApi.api
                val response = api.reportFeedback(suggestion)

                if (response.requestData != null && response.requestData!!.isNotEmpty()) {
                    // Encrypted payload: decode the whole response, then re-parse its data into the target type
                    val type = object : TypeToken<CommonVipVO>() {}.type
                    val decoded = Gson().fromJson(
                        EncryptUtil.decode(
                            response.requestData,
                            response.encryptedKey
                        ).toString(), ApiResponse::class.java) as ApiResponse<CommonVipVO>
                    // This is the same round trip, which turns the map into a CommonVipVO.
                    decoded.data = Gson().fromJson(Gson().toJson(decoded.data), type)

                    if (decoded.code == 0) {
                        Result.Success(decoded.data)
                    } else {
                        Result.Fail(ApiError(decoded.code?.toString() ?: "", decoded.msg))
                    }
                } else {
                    if (response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }

        onResult(onSuccess, onError, result)
    }
}
