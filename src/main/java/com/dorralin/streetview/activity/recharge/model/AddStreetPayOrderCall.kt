/*
 * Places a street-view pay order, sending payOrderId along with the order details, and maps the
 * reply to a Result. An encoded reply (non-empty requestData) is decoded with its encryptedKey and
 * parsed into the ApiResponse that is checked. A plain reply is checked directly. In both cases
 * only code 0 counts as success.
 */
package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.util.EncryptUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.concurrent.CancellationException

import retrofit2.HttpException

/**
 * 街景支付下单，加密响应先解密再解析
 * @param payOrderId String
 * @param orderId Long
 * @param payment String
 * @param appCode String
 * @param paySrc String
 * @return Result<RemoteSyncResultVO>
 */
suspend fun addStreetPayOrderCall(
    payOrderId: String, orderId: Long,
    payment:String,appCode:String,
    paySrc:String
): Result<RemoteSyncResultVO> {
    try {
        StreetViewApi.api.addStreetPayOrder(payOrderId, orderId, payment,appCode,paySrc).run {
            return if (!requestData.isNullOrEmpty()) {
                (object:TypeToken<RemoteSyncResultVO>(){}.type).let { responseType ->
                    (Gson().fromJson(
                        EncryptUtil.decode( requestData , encryptedKey).toString(),
                        ApiResponse::class.java as Type
                    ) as ApiResponse<RemoteSyncResultVO>).apply {
                        // The decoded data is serialized again and parsed with the
                        // RemoteSyncResultVO token, because the raw ApiResponse parse does not
                        // know that element type.
                        data = Gson().fromJson(
                            Gson().toJson(data),
                            responseType
                        )
                    }
                }.run {
                    // A null code is not equal to 0, so it also yields Fail, with an empty string
                    // as the error code.
                    if(code != 0){
                        Result.Fail(ApiError(code?.toString() ?: "", msg))
                    }else{
                        Result.Success(data)
                    }
                }
            } else {
                if (code != 0) {
                    Result.Fail(ApiError(code?.toString() ?: "", msg))
                } else {
                    Result.Success(data)
                }
            }
        }
    } catch (e: CancellationException) {
        // Coroutine cancellation is rethrown; this catch must stay before the generic Exception
        // one.
        throw e
    } catch (e: HttpException) {
        // An HTTP 500 reply, for example, becomes Fail with the code "500" and the status message.
        return Result.Fail(ApiError(e.code().toString(), e.message()))
    } catch (e: Exception) {
        return Result.Fail(ApiError("UNKNOWN", e.message))
    }
}
