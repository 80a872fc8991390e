/*
 * Requests one page of user comments on Dispatchers.IO and turns the reply into a Result that
 * handleResult routes to onSuccess or onError. When requestData is present, it is decrypted with
 * encryptedKey and parsed as an ApiResponse. Otherwise the reply's own code, msg and data are
 * used. In both branches code 0 gives Success and any other code gives Fail. Network failures and
 * other exceptions also become Fail, while cancellation is rethrown.
 */
package com.dorralin.streetview.main.comment.model.interactor

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.main.comment.model.vo.UserCommentListVO
import com.dorralin.streetview.network.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CommentInteractor : CommonResultInteractor() {

    suspend fun getUserComments(
        page: Int,
        range: Int,
        type: Int,
        onSuccess: (data: UserCommentListVO?) -> Unit,
        onError: (err: ApiError) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val response = StreetViewApi.api.fetchUserComments(page, range, type)
                // If requestData is null or empty, the plain response fields are used instead of
                // the encrypted path.
                if (response.requestData.isNullOrEmpty().not()) {
                    val turnsType = object : TypeToken<UserCommentListVO>() {}.type
                    val resultData = Gson().fromJson(
                        EncryptUtil.decrypt(response.requestData, response.encryptedKey),
                        ApiResponse::class.java
                    ) as ApiResponse<UserCommentListVO>
                    // Parsing into the raw ApiResponse class leaves data in Gson's generic map
                    // form. Serializing it back and parsing with the TypeToken turns it into
                    // UserCommentListVO.
                    resultData.data = Gson().fromJson(Gson().toJson(resultData.data), turnsType)
                    if (resultData.code == 0) {
                        Result.Success(resultData.data)
                    } else {
                        // A null code becomes an empty error code string.
                        Result.Fail(ApiError(resultData.code?.toString() ?: "", resultData.msg))
                    }
                } else {
                    if (response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }
            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                // Rethrowing lets coroutine cancellation propagate instead of being reported as a
                // Fail.
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                // The HTTP status code becomes the error code.
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                // Any other exception ends here with code "UNKNOWN", including a failure to
                // decrypt or to parse the JSON.
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }

        // This runs after withContext returns, so the callbacks are invoked on the caller's
        // coroutine context rather than on IO.
        handleResult(onSuccess, onError, result)
    }

}
