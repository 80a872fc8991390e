/*
 * Asks the server to start an Alipay order for the given payment id, app code and source, and
 * turns the reply into a Result of PayResponseVO. A non-empty encrypted payload is decoded and
 * parsed before its code is read; otherwise the plain response is read directly. Server codes
 * other than 0 and thrown exceptions both become Fail, so callers handle one type.
 */
package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.util.EncryptUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

/**
 * 支付宝下单请求异步协程形式的调用
 */
suspend fun aliPaySafeApiCall(payId: Int, appCode: String, paySrc: String): Result<PayResponseVO?> {
    return try {
        val response = StreetViewApi.api.startAliPay(payId,appCode,paySrc)
        if (response.requestData!=null && response.requestData!!.isNotEmpty()){
            //有加密数据
            val typeToken = object : TypeToken<PayResponseVO>() {}.type
            val decodedResponse =
                Gson().fromJson<Any>(
                    EncryptUtil.decode(response.requestData, response.encryptedKey).toString(),
                    ApiResponse::class.java as Type
                ) as ApiResponse<PayResponseVO>
            // Parsing into the raw ApiResponse leaves data in Gson's generic map form, so it is
            // written back to JSON and read again with the PayResponseVO token.
            decodedResponse.data = Gson().fromJson<PayResponseVO>(Gson().toJson(decodedResponse.data), typeToken)
            if (decodedResponse.code == null || decodedResponse.code != 0) {
                Result.Fail(ApiError(decodedResponse.code?.toString()?:"", decodedResponse.msg))
            } else {
                Result.Success(decodedResponse.data)
            }
        } else {
            if (response.code == null || response.code != 0) {
                Result.Fail(ApiError(response.code?.toString()?:"", response.msg))
            } else {
                Result.Success(response.data)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        // An HTTP 404, for example, becomes ApiError("404", status message).
        Result.Fail(ApiError(e.code().toString(), e.message()))
    } catch (e: Exception) {
        Result.Fail(ApiError("UNKNOWN", e.message))
    }
}
