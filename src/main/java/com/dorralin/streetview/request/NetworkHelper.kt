/*
 * Runs suspend API calls on a dispatcher (IO by default) and turns each ApiResponse into a Result;
 * execute then routes that Result to a success or failure callback. Plain responses are judged by
 * their code directly, while responses carrying requestData are decoded with encryptedKey and
 * re-parsed so that data has type T. Cancellation is rethrown, and other exceptions become Fail
 * values.
 */
package com.dorralin.streetview.request

import android.os.Build
import androidx.annotation.RequiresApi

import com.dorralin.streetview.request.util.EncryptUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

suspend inline fun <reified T> execute(
    onSuccess: (T) -> Unit,
    onFail: (error: ApiError?) -> Unit,
    noinline apiCall: suspend () -> ApiResponse<T>
) {
    when (val result = safeApiCall(apiCall = apiCall)) {
        is Result.Success -> onSuccess(result.data)
        is Result.Fail -> onFail(result.error)
    }
}

@RequiresApi(Build.VERSION_CODES.O)
suspend inline fun <reified T> safeApiCall(
    context: CoroutineDispatcher = Dispatchers.IO,
    noinline apiCall: suspend () -> ApiResponse<T>
): Result<T> {
    return withContext(context) {
        try {
            val baseResponse = apiCall()
            if (baseResponse.requestData.isNullOrEmpty()) {
                // A code of 0 is success; any other code, including null, fails, e.g. code 401
                // gives ApiError("401", msg) and a null code gives code "".
                return@withContext if (baseResponse.code == 0) {
                    Result.Success(baseResponse.data)
                } else {
                    Result.Fail(
                        ApiError(
                            code = baseResponse.code?.toString() ?: "",
                            msg = baseResponse.msg
                        )
                    )
                }
            } else {
                // Encrypted payload: decrypt the envelope, then re-parse its data as T
                val type = object : TypeToken<T>() {}.type
                val base = Gson().fromJson(
                    EncryptUtil.decode(
                        baseResponse.requestData,
                        baseResponse.encryptedKey
                    ).toString(), ApiResponse::class.java as Type
                ) as ApiResponse<T>
                // Gson parsed the envelope with the raw ApiResponse class, so data holds generic
                // maps or lists; a JSON round trip with T's reified type rebuilds it as T.
                base.data = Gson().fromJson(Gson().toJson(base.data), type)
                return@withContext if (base.code == 0) {
                    Result.Success(base.data)
                } else {
                    Result.Fail(
                        ApiError(
                            code = base.code?.toString() ?: "",
                            msg = base.msg
                        )
                    )
                }
            }

        } catch (throwable: CancellationException) {
            // Rethrown so coroutine cancellation propagates; this catch must come before the
            // generic Exception catch, which would otherwise turn it into a Fail.
            throw throwable
        } catch (throwable: HttpException) {
            Result.Fail(ApiError(throwable.code().toString(), throwable.message()))
        } catch (throwable: Exception) {
            Result.Fail(ApiError("UNKNOWN", throwable.message))
        }

    }
}

fun EmptyFail(error: ApiError?) {
}
