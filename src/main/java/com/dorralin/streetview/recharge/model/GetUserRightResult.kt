/*
 * Requests the user's rights from StreetViewApi and returns them as a Result of ChargeRightVO. The
 * steps match the charge type request: decrypt and re-parse when requestData is present, otherwise
 * use the reply's own code, data and msg, and map exceptions to Result.Fail.
 */
package com.dorralin.streetview.recharge.model

import android.util.Log
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.util.EncryptUtil
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.activity.recharge.model.vo.ChargeRightVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import retrofit2.HttpException

internal suspend fun getUserRightResult(): Result<ChargeRightVO> {
    try {
        StreetViewApi.api.getUserRight().apply {
            // A non-empty requestData marks an encrypted payload; null or empty falls through to
            // the plain fields.
            return if (!requestData.isNullOrEmpty()) {
                val type = object : TypeToken<ChargeRightVO>() {}.type
                val fromJson = Gson().fromJson(EncryptUtil.decode(requestData,encryptedKey), ApiResponse::class.java) as ApiResponse<ChargeRightVO>
                val data: ChargeRightVO? = Gson().fromJson(Gson().toJson(fromJson.data), type)
                // The Elvis return exits the whole function, so a null body fails before code is
                // checked.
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
        // The HTTP status becomes the error code, so a 404 reply yields ApiError code "404".
        return Result.Fail(ApiError(exception.code().toString(), exception.message()))
    } catch (exception: Exception) {
        Log.d("NetWorkError", "Exception ${exception.message}")
        // Decode or Gson parse errors land here too.
        return Result.Fail(ApiError("UNKNOWN", exception.message))
    }

}
