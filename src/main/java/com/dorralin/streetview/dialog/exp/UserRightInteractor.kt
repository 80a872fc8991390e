/*
 * Fetches the user's rights on the IO dispatcher, turns the reply into a Result and hands it to
 * the inherited handleResult together with both callbacks. A reply with non-empty requestData is
 * decrypted and parsed as an ApiResponse. Any other reply is read from its own code, msg and data.
 * In both branches only a non-null code equal to 0 gives Result.Success. HTTP errors and other
 * exceptions become Result.Fail, and cancellation is rethrown.
 */
package com.dorralin.streetview.dialog.exp

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.main.mine.model.UserRightVO
import com.dorralin.streetview.network.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class UserRightInteractor : CommonResultInteractor() {

    suspend fun fetchUsrRight(
        successCallback: (UserRightVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        handleResult(
            successCallback,
            failCallback,
            withContext(Dispatchers.IO) {
                try {
                    val response = StreetViewApi.streetViewService.fetchUserRight()
                    if (!response.requestData.isNullOrEmpty()) {
                        val userRightVOType = object : TypeToken<UserRightVO>() {}.type

                        // Encrypted response: decrypt it, then re-map its data to UserRightVO
                        val dataObject = EncryptUtil.decrypt(response.requestData, response.encryptedKey)
                        val responseData = Gson().fromJson(dataObject, ApiResponse::class.java) as ApiResponse<UserRightVO>
                        // Gson fills the generic data field of a raw ApiResponse with a map, so
                        // data is written back to JSON and read again with the UserRightVO type
                        // token.
                        responseData.data = Gson().fromJson(Gson().toJson(responseData.data), userRightVOType)

                        // A null code becomes an empty error code, so a reply without a code still
                        // yields a Fail.
                        if (null == responseData.code || 0 != responseData.code) {
                            Result.Fail(ApiError(responseData.code?.toString() ?: "", responseData.msg))
                        } else {
                            Result.Success(responseData.data)
                        }
                    } else {
                        if (null == response.code || 0 != response.code) {
                            Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                        } else {
                            Result.Success(response.data)
                        }
                    }
                } catch (e: CancellationException) {
                    Log.d("NetWorkError", "CancellationException ${e.message}")
                    // Rethrown so that coroutine cancellation propagates and is not reported to
                    // failCallback.
                    throw e
                } catch (e: HttpException) {
                    Log.d("NetWorkError", "HttpException ${e.message()}")
                    // The HTTP status becomes the error code, so a 404 reply gives ApiError("404",
                    // its message).
                    Result.Fail(ApiError(e.code().toString(), e.message()))
                } catch (e: Exception) {
                    Log.d("NetWorkError", "Exception ${e.message}")
                    // Any other exception, such as a decryption or JSON error, is reported with
                    // the code "UNKNOWN".
                    Result.Fail(ApiError("UNKNOWN", e.message))
                }
            }
        )
    }
}
