/*
 * Asks StreetViewApi to start an Alipay payment for payId, appCode and paySrc, and wraps the reply
 * as a Result of PayResponseVO. Encrypted replies are decoded with the supplied encryptedKey and
 * parsed twice: first as a raw ApiResponse, then the data alone into PayResponseVO. Plain replies
 * use their fields directly.
 */
package com.dorralin.streetview.recharge.model

import android.util.Log
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.util.EncryptUtil
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import retrofit2.HttpException

internal suspend fun startAliPayResult(payId: Int, appCode: String, paySrc: String): Result<PayResponseVO> {
    try {
        StreetViewApi.api.startAliPay(payId,appCode,paySrc).apply {
            return if (!requestData.isNullOrEmpty()) {
                val type = object : TypeToken<PayResponseVO>() {}.type
                val fromJson = Gson().fromJson(EncryptUtil.decode(requestData,encryptedKey), ApiResponse::class.java) as ApiResponse<PayResponseVO>
                val data: PayResponseVO? = Gson().fromJson(Gson().toJson(fromJson.data), type)
                // For example, code 5 with no data returns Fail(ApiError("5", msg)) here, before
                // the code check below.
                fromJson.data = data ?: return Result.Fail(ApiError(fromJson.code?.toString() ?: "", fromJson.msg))
                // Success needs both code 0 and a parsed PayResponseVO; any other code fails with
                // its msg.
                if (fromJson.code == 0) {
                    Result.Success(fromJson.data)
                } else {
                    Result.Fail(ApiError(fromJson.code?.toString() ?: "", fromJson.msg))
                }
            } else {
                // Without requestData the call's own code decides, and its data goes to Success as
                // received.
                if (code == 0) {
                    Result.Success(data)
                } else {
                    Result.Fail(ApiError(code?.toString() ?: "", msg))
                }
            }

        }
    } catch (exception: CancellationException) {
        // Cancellation is rethrown so the calling coroutine stops.
        Log.d("NetWorkError", "CancellationException ${exception.message}")
        throw exception
    } catch (exception: HttpException) {
        Log.d("NetWorkError", "HttpException ${exception.message()}")
        return Result.Fail(ApiError(exception.code().toString(), exception.message()))
    } catch (exception: Exception) {
        Log.d("NetWorkError", "Exception ${exception.message}")
        // Anything that is neither cancellation nor an HTTP error, such as a decode failure,
        // becomes code UNKNOWN.
        return Result.Fail(ApiError("UNKNOWN", exception.message))
    }

}
