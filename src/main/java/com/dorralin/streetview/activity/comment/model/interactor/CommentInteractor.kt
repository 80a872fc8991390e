/*
 * Fetches one page of user comments on the IO dispatcher and turns the response into a Result. A
 * non-empty requestData is decoded with encryptedKey and parsed as an ApiResponse envelope.
 * Otherwise the plain response fields are used. Code 0 means success. Any other code, or a thrown
 * exception, becomes a Fail carrying an ApiError. The Result is then passed to the inherited
 * onResult together with both callbacks.
 */
package com.dorralin.streetview.activity.comment.model.interactor

import com.dorralin.streetview.activity.comment.model.vo.UserCommentListVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.CommonResultInteractor
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.util.EncryptUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

/**
 * 评价页面
 */
class CommentInteractor : CommonResultInteractor() {

    suspend fun getUserComments(
        page: Int,
        range: Int,
        type: Int,
        successCallback: (data: UserCommentListVO?) -> Unit,
        failCallback: (apiError: ApiError) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            try {
                val apiResponse = StreetViewApi.api.getUserComment(page, range, type)
                if (!apiResponse.requestData.isNullOrEmpty()) {
                    val listType: Type = object : TypeToken<UserCommentListVO>() {}.type
                    val decode = EncryptUtil.decode(
                        apiResponse.requestData,
                        apiResponse.encryptedKey
                    )
                    @Suppress("UNCHECKED_CAST")
                    var obj = Gson().fromJson(decode.toString(), ApiResponse::class.java) as ApiResponse<UserCommentListVO>
                    // ApiResponse::class.java has no type argument, so Gson first reads data as
                    // untyped structures. Serializing data back to JSON and reading it again with
                    // listType gives a real UserCommentListVO.
                    obj.data = Gson().fromJson(Gson().toJson(obj.data), listType)
                    // A null code counts as a failure, the same as any non-zero code.
                    if (null == obj.code || obj.code != 0) {
                        return@withContext Result.Fail(
                            ApiError(
                                obj.code?.toString() ?: "",
                                obj.msg
                            )
                        )
                    }
                    Result.Success(obj.data)
                } else {
                    if (apiResponse.code != null && apiResponse.code == 0) {
                        return@withContext Result.Success(apiResponse.data)
                    }
                    Result.Fail(
                        ApiError(
                            apiResponse.code?.toString() ?: "",
                            apiResponse.msg
                        )
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine is not reported as a
                // failed request.
                throw e
            } catch (e: HttpException) {
                Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                // Other errors, such as malformed JSON from Gson, are reported with code UNKNOWN.
                Result.Fail(
                    ApiError(
                        "UNKNOWN",
                        e.message
                    )
                )
            }
        }.apply {
            this@CommentInteractor.onResult(successCallback, failCallback, this@apply)
        }
    }
}
