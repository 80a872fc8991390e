/*
 * Queries the user rights and returns them as a Result of ChargeRightVO. The reply is read either
 * from its decoded requestData or, when that is absent or empty, from its own code, msg and data
 * fields.
 */
package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.ChargeRightVO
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
 * 用户权益查询异步协程形式的调用
 * @return Result<ChargeRightVO>
 */
suspend fun userRightSafeApiCall(): Result<ChargeRightVO?> {
    return try {
        val response = StreetViewApi.api.getUserRight()
        if (response.requestData!=null && response.requestData!!.isNotEmpty()){
            //有加密数据
            val typeToken = object : TypeToken<ChargeRightVO>() {}.type
            val decodedResponse =
                Gson().fromJson<Any>(
                    EncryptUtil.decode(response.requestData, response.encryptedKey).toString(),
                    ApiResponse::class.java as Type
                ) as ApiResponse<ChargeRightVO>
            // The first parse has no type argument, so data is sent through JSON again; without
            // this, data would stay a map and fail when used as ChargeRightVO.
            decodedResponse.data = Gson().fromJson<ChargeRightVO>(Gson().toJson(decodedResponse.data), typeToken)
            if (decodedResponse.code == null || decodedResponse.code != 0) {
                Result.Fail(ApiError(decodedResponse.code?.toString()?:"", decodedResponse.msg))
            } else {
                Result.Success(decodedResponse.data)
            }
        } else {
            if (response.code == null || response.code != 0) {
                // Here the outer envelope's code decides the outcome, and a null code yields an
                // ApiError with an empty code string.
                Result.Fail(ApiError(response.code?.toString()?:"", response.msg))
            } else {
                Result.Success(response.data)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation propagates to the caller.
        throw e
    } catch (e: HttpException) {
        // Non-2xx HTTP replies keep their status: 503, for example, becomes code "503" with
        // Retrofit's status message.
        Result.Fail(ApiError(e.code().toString(), e.message()))
    } catch (e: Exception) {
        Result.Fail(ApiError("UNKNOWN", e.message))
    }
}
