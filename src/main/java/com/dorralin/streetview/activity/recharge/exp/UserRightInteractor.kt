/*
 * Fetches the user's rights from StreetViewApi on the IO dispatcher and turns the reply into a
 * Result, decrypting it first when requestData is present. Encrypted and plain replies alike
 * succeed only when their code is 0. Any other code, an HTTP error or any other exception becomes
 * Result.Fail. The Result and both callbacks go to the inherited onResult after withContext
 * returns, so that step runs on the caller's dispatcher rather than on IO.
 */
package com.dorralin.streetview.activity.recharge.exp

import com.dorralin.streetview.model.UserRightVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.CommonResultInteractor
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.util.EncryptUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

class UserRightInteractor : CommonResultInteractor() {
    suspend fun fetchUsrRight(
        onSuccess: ((UserRightVO) -> Unit),
        onFail: ((ApiError) -> Unit),
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val response = StreetViewApi.getApi().fetchUserRight()
                // A non-empty requestData means the payload is encrypted with encryptedKey.
                // Otherwise the reply's own code, data and msg fields are used.
                if (response.requestData != null && response.requestData!!.isNotEmpty()) {
                    val userRightVOType: Type = object : TypeToken<UserRightVO?>() {}.type
                    val dataString = EncryptUtil.decode(response.requestData, response.encryptedKey)
                    // Parsing into the raw ApiResponse class leaves data as Gson's generic map. It
                    // is therefore written back to JSON and read again with the UserRightVO type
                    // token to get a typed object.
                    val dataObj = Gson().fromJson(dataString.toString(), ApiResponse::class.java) as ApiResponse<UserRightVO>
                    dataObj.data = Gson().fromJson(
                        Gson().toJson(dataObj.data),
                        userRightVOType,
                    )
                    if (dataObj.code != null && dataObj.code == 0) {
                        Result.Success(dataObj.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                dataObj.code?.toString() ?: "",
                                dataObj.msg
                            )
                        )
                    }
                } else {
                    if (response.code != null && response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                response.code?.toString() ?: "",
                                response.msg
                            )
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine is not reported as a failed fetch.
                throw e
            } catch (e: HttpException) {
                // The HTTP status, for example 500, becomes the error code.
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        onResult(onSuccess, onFail, result)
    }
}
