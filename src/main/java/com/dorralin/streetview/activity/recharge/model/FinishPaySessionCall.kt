/*
 * Ends a pay session for an order through StreetViewApi.finishPay and reports the outcome as a
 * Result. It handles the reply the same way as the pay order calls. A non-empty requestData is
 * decoded with encryptedKey and parsed into the ApiResponse that is judged; otherwise the outer
 * reply is judged. A code of 0 gives Success with data.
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
 * 结束支付
 * @param orderId Long
 * @param payment String
 * @param appCode String
 * @param paySrc String
 * @return Result<RemoteSyncResultVO>
 */
suspend fun finishPaySessionCall(
    orderId: Long,
    payment:String,appCode:String,
    paySrc:String
): Result<RemoteSyncResultVO> {
    try {
        StreetViewApi.api.finishPay(orderId, payment,appCode,paySrc).run {
            return if (!requestData.isNullOrEmpty()) {
                (object:TypeToken<RemoteSyncResultVO>(){}.type).let { responseType ->
                    (Gson().fromJson(
                        EncryptUtil.decode( requestData , encryptedKey).toString(),
                        ApiResponse::class.java as Type
                    ) as ApiResponse<RemoteSyncResultVO>).apply {
                        // Going through JSON and back converts the generically parsed data into a
                        // RemoteSyncResultVO instance.
                        data = Gson().fromJson(
                            Gson().toJson(data),
                            responseType
                        )
                    }
                }.run {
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
        // Cancellation must escape before the catch for Exception, which would otherwise turn it
        // into an UNKNOWN failure.
        throw e
    } catch (e: HttpException) {
        return Result.Fail(ApiError(e.code().toString(), e.message()))
    } catch (e: Exception) {
        // Failures such as a decoding or JSON error end up here with the fixed code UNKNOWN and
        // the exception message, which may be null.
        return Result.Fail(ApiError("UNKNOWN", e.message))
    }
}
