/*
 * Loads the recharge types and returns them as a Result of ChargeTypeResponseVO. The reply may
 * carry an encrypted copy of the whole envelope in requestData, with its key in encryptedKey; when
 * that copy is present, it replaces the outer code, msg and data entirely.
 */
package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO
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
 * 充值类型查询异步协程形式的调用
 * @return Result<ChargeTypeResponseVO>
 */
suspend fun chargeTypeSafeApiCall(): Result<ChargeTypeResponseVO?> {
    return try {
        val response = StreetViewApi.api.getChargeType()
        if (response.requestData!=null && response.requestData!!.isNotEmpty()){
            //有加密数据
            val typeToken = object : TypeToken<ChargeTypeResponseVO>() {}.type
            val decodedResponse =
                Gson().fromJson<Any>(
                    EncryptUtil.decode(response.requestData, response.encryptedKey).toString(),
                    ApiResponse::class.java as Type
                ) as ApiResponse<ChargeTypeResponseVO>
            decodedResponse.data = Gson().fromJson<ChargeTypeResponseVO>(Gson().toJson(decodedResponse.data), typeToken)
            // Only code 0 counts as success, and a missing code fails too: code 5 gives
            // ApiError("5", msg), and null gives an empty code string.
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
        // Rethrown so that cancelling the calling coroutine ends it instead of yielding a Fail.
        throw e
    } catch (e: HttpException) {
        Result.Fail(ApiError(e.code().toString(), e.message()))
    } catch (e: Exception) {
        // Anything else, such as a Gson parse error, is reported under the fixed code UNKNOWN with
        // the exception message.
        Result.Fail(ApiError("UNKNOWN", e.message))
    }
}
