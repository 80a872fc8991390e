/*
 * Fetches the charge types from StreetViewApi and turns the reply into a Result of
 * ChargeTypeResponseVO. An encrypted reply is decoded with its own encryptedKey and parsed as a
 * raw ApiResponse, and its data is then re-parsed into the concrete type. An unencrypted reply is
 * judged by its own code. Only code 0 yields Success, while retrofit HTTP errors keep their status
 * code and other failures get UNKNOWN.
 */
package com.dorralin.streetview.recharge.model

import android.util.Log
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.util.EncryptUtil
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * Every Exception but coroutine cancellation ends as Result.Fail instead of being thrown to the
 * caller.
 */
internal suspend fun getChargeTypeResult(): Result<ChargeTypeResponseVO> {
    try {
        StreetViewApi.api.getChargeType().apply {
            return if (!requestData.isNullOrEmpty()) {
                val type = object : TypeToken<ChargeTypeResponseVO>() {}.type
                // Parsing against the raw ApiResponse class leaves data as Gson's generic maps and
                // lists, so this cast does not check the element type.
                val fromJson = Gson().fromJson(
                    EncryptUtil.decode(
                        requestData,
                        encryptedKey
                    ), ApiResponse::class.java
                ) as ApiResponse<ChargeTypeResponseVO>
                // Serializing that generic data and reading it back with the TypeToken builds a
                // real ChargeTypeResponseVO; absent data comes back as null.
                val data: ChargeTypeResponseVO? = Gson().fromJson(Gson().toJson(fromJson.data), type)
                // Missing data fails even with code 0, and a null code becomes an empty error
                // code.
                fromJson.data = data ?: return Result.Fail(ApiError(fromJson.code?.toString() ?: "", fromJson.msg))
                if (fromJson.code == 0) {
                    Result.Success(fromJson.data)
                } else {
                    Result.Fail(ApiError(fromJson.code?.toString() ?: "", fromJson.msg))
                }
            } else {
                if (code == 0) {
                    Result.Success(data)
                } else {
                    Result.Fail(ApiError(code?.toString() ?: "", msg))
                }
            }

        }
    } catch (exception: CancellationException) {
        Log.d("NetWorkError", "CancellationException ${exception.message}")
        throw exception
    } catch (exception: HttpException) {
        Log.d("NetWorkError", "HttpException ${exception.message()}")
        return Result.Fail(ApiError(exception.code().toString(), exception.message()))
    } catch (exception: Exception) {
        Log.d("NetWorkError", "Exception ${exception.message}")
        return Result.Fail(ApiError("UNKNOWN", exception.message))
    }

}
