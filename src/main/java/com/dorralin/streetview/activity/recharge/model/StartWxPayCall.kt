/*
 * Asks the server to start a payment through startWxPay and turns the reply into a Result. A
 * non-empty requestData is decoded with encryptedKey and parsed as the real response. Otherwise
 * the outer response is read directly. Code 0 yields Success, while other codes and exceptions
 * yield Fail, and cancellation is rethrown.
 */
package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.util.EncryptUtil
import com.google.gson.Gson

import java.util.concurrent.CancellationException

import retrofit2.HttpException

/**
 * 开始微信支付（封装）
 */
suspend fun startWxPayCall(
    payPackageId: Int, paySrc: String,
): Result<PayResponseVO> {
    return try {
        val response: ApiResponse<PayResponseVO> =
            StreetViewApi.api.startWxPay(payPackageId, paySrc)
        return if (response.requestData?.isNotEmpty() == true) {
            val type = StartWxPayTypeToken().type
            @Suppress("UNCHECKED_CAST")
            val decodedResponse = Gson().fromJson(
                EncryptUtil.decode(
                    response.requestData,
                    response.encryptedKey
                ).toString(), ApiResponse::class.java
            ) as ApiResponse<PayResponseVO>
            // The first parse uses the raw ApiResponse class, which leaves data as generic Gson
            // maps, so data is serialized and parsed again with the TypeToken type to get a
            // PayResponseVO.
            decodedResponse.data = Gson().fromJson(Gson().toJson(decodedResponse.data), type)

            if (decodedResponse.code == 0) {
                Result.Success(decodedResponse.data)
            } else {
                // A null code becomes an empty string, and code 7 becomes "7".
                Result.Fail(ApiError(decodedResponse.code?.toString() ?: "", decodedResponse.msg))
            }

        } else {
            if (response.code == 0) {
                Result.Success(response.data)
            } else {
                Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown; this catch must stay above Exception.
        throw e
    } catch (e: HttpException) {
        Result.Fail(ApiError(e.code().toString(), e.message()))
    } catch (e: Exception) {
        // Network and JSON parsing failures both end up here.
        Result.Fail(ApiError("UNKNOWN", e.message))
    }
}
