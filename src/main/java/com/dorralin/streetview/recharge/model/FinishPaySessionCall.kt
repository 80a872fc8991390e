/*
 * Calls the addPayOrder endpoint for an order and converts its reply into a Result of
 * RemoteSyncResultVO. An unencrypted reply is checked as it is. An encrypted one is first
 * decrypted with its encryptedKey and parsed into an ApiResponse, whose data is then re-parsed to
 * the concrete type. Only code 0 produces Success, and HTTP errors and other exceptions also come
 * back as Fail.
 */
package com.dorralin.streetview.recharge.model

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetview.network.StreetViewApi
import com.dorralin.streetview.recharge.model.vo.RemoteSyncResultVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * Any failure comes back as Result.Fail instead of being thrown; coroutine cancellation is
 * rethrown.
 */
suspend fun finishPaySessionCall(orderId: Long, payment: String, appCode: String, paySrc: String): Result<RemoteSyncResultVO> {
    return try {
        val response = StreetViewApi.api.addPayOrder(orderId, payment, appCode, paySrc)
        if (response.requestData.isNullOrEmpty()) {
            if (response.code == 0) {
                Result.Success(response.data)
            } else {
                // A non-zero or null code, such as 1001, becomes Fail with code "1001" and the
                // server's msg.
                Result.Fail(
                    error = ApiError(
                        code = response.code?.toString() ?: "",
                        msg = response.msg
                    )
                )
            }
        } else {
            // Encrypted payload: decrypt the wrapper, then re-map its data to the concrete type
            val type = object : TypeToken<RemoteSyncResultVO>() {}.type
            val baseBean = Gson().fromJson( EncryptUtil.decrypt(response.requestData,response.encryptedKey), ApiResponse::class.java) as ApiResponse<RemoteSyncResultVO>
            // Re-serializing and parsing with the TypeToken turns the generic data into
            // RemoteSyncResultVO.
            baseBean.data =  Gson().fromJson(Gson().toJson(baseBean.data),type)
            if (baseBean.code == 0) {
                Result.Success(baseBean.data)
            } else {
                Result.Fail(
                    error = ApiError(
                        code = baseBean.code?.toString() ?: "",
                        msg = baseBean.msg
                    )
                )
            }
        }
    } catch (e: CancellationException) {
        Log.d("NetWorkError", "CancellationException ${e.message}")
        // Kept ahead of the Exception catch so that cancellation is not reported as a failure.
        throw e
    } catch (e: HttpException) {
        Log.d("NetWorkError", "HttpException ${e.message()}")
        Result.Fail(
            error = ApiError(
                code = e.code().toString(),
                msg = e.message()
            )
        )
    } catch (e: Exception) {
        Log.d("NetWorkError", "Exception ${e.message}")
        // Covers decryption, JSON and other runtime errors with code UNKNOWN.
        Result.Fail(error = ApiError(code = "UNKNOWN", msg = e.message))
    }
}
