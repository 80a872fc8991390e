/*
 * Wraps a suspending call that returns an ApiResponse into a Result. Code 0 gives Success with the
 * response data, and any other code or no code gives Fail with that code as text. A thrown
 * HttpException or any other exception also becomes Fail, while cancellation is logged and
 * rethrown. execute repeats the same mapping for Any? data.
 */
package com.app.library.network

import android.util.Log
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Turns every outcome of apiCall into a Result, except cancellation, which is rethrown to the
 * caller.
 */
suspend fun <T> safeApiCall(
    apiCall: suspend () -> ApiResponse<T>
): Result<T?> {
    return try {
        val apiResponse = apiCall()
        // Responses that carry request data are rejected and end up as a failure
        if(apiResponse.requestData?.isNotEmpty() == true) throw NullPointerException()
        // A null code counts as failure and only exactly 0 succeeds, so code 200 still yields Fail
        // with code "200".
        if (apiResponse.code != null && apiResponse.code == 0) {
            Result.Success(apiResponse.data)
        } else {
            Result.Fail(
                ApiError(
                    code = apiResponse.code?.toString() ?: "",
                    msg = apiResponse.msg
                )
            )
        }
    } catch (e: CancellationException) {
        Log.d("NetWorkError", "CancellationException ${e.message}")
        // Rethrown rather than wrapped so coroutine cancellation propagates; this catch must stay
        // above the general Exception catch.
        throw e
    } catch (e: HttpException) {
        Log.d("NetWorkError", "HttpException ${e.message()}")
        return run {
            // The HTTP status, for example 404, becomes the error code string "404".
            Result.Fail(
                ApiError(code = e.code().toString(), msg = e.message())
            )
        }
    } catch (e: Exception) {
        Log.d("NetWorkError", "Exception ${e.message}")
        return run {
            // Every other exception, including the one thrown for request data, gets the fixed
            // code UNKNOWN.
            Result.Fail(
                ApiError(code = "UNKNOWN", msg = e.message)
            )
        }
    }
}

/**
 * Uses the same outcome mapping as safeApiCall.
 */
suspend fun execute(
    apiCall: suspend () -> ApiResponse<Any?>
): Result<Any?> {

    return try {
        val apiResponse = apiCall()
        // Responses that carry request data are rejected and end up as a failure
        if(apiResponse.requestData?.isNotEmpty() == true) throw NullPointerException()
        if (apiResponse.code != null && apiResponse.code == 0) {
            Result.Success(apiResponse.data)
        } else {
            Result.Fail(
                ApiError(
                    code = apiResponse.code?.toString() ?: "",
                    msg = apiResponse.msg
                )
            )
        }
    } catch (e: CancellationException) {
        Log.d("NetWorkError", "CancellationException ${e.message}")
        throw e
    }
    catch (e: HttpException) {
        Log.d("NetWorkError", "HttpException ${e.message()}")
        return run {
            Result.Fail(
                ApiError(code = e.code().toString(), msg = e.message())
            )
        }
    } catch (e: Exception) {
        Log.d("NetWorkError", "Exception ${e.message}")
        return run {
            Result.Fail(
                ApiError(code = "UNKNOWN", msg = e.message)
            )
        }
    }
}
