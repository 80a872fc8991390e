/*
 * Makes two server calls, account cancellation for a phone number and fetching the user's rights,
 * and reports each outcome through success and error callbacks. Each call runs on the IO
 * dispatcher. If the response has a non-empty requestData, it decrypts that with encryptedKey and
 * parses the JSON as an ApiResponse; otherwise it reads code, msg and data directly. Code 0
 * becomes Result.Success, other codes and caught exceptions become Result.Fail, and cancellation
 * is rethrown before the Result goes to the inherited handleResult.
 */
package com.dorralin.streetview.main.mine.model

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.network.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class AccountCancleInteractor : CommonResultInteractor() {

    suspend fun accountCancle(
        phone: String,onSuccess: (AccountCancleResponseVO) -> Unit,  onError: (ApiError) -> Unit
    ) {
        // Network and decryption work runs on Dispatchers.IO; the Result produced by the try or
        // catch branch is what withContext returns.
        val result = withContext(Dispatchers.IO) {
            try {
                val resp = StreetViewApi.api.cancelAccount(
                    phone
                )
                // Encrypted responses carry the real payload in requestData
                if (!resp.requestData.isNullOrEmpty()) {
                    val userType = object : TypeToken<AccountCancleResponseVO>() {}.type
                    val apiResponse =
                        Gson().fromJson(
                            EncryptUtil.decrypt(
                                resp.requestData,
                                resp.encryptedKey
                            ), ApiResponse::class.java
                        ) as ApiResponse<AccountCancleResponseVO>
                    // Gson parsed ApiResponse as a raw class, so data holds a generic map;
                    // re-serializing it and parsing with the TypeToken turns it into a real
                    // AccountCancleResponseVO.
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), userType)
                    when (apiResponse.code) {
                        // Only code 0 counts as success; a null code becomes Fail with an empty
                        // code string, and code 3 with msg m gives ApiError("3", m).
                        0 -> Result.Success(apiResponse.data)
                        else -> Result.Fail(
                            ApiError(
                                apiResponse.code?.toString() ?: "", apiResponse.msg
                            )
                        )
                    }
                } else {
                    when (resp.code) {
                        0 -> Result.Success(resp.data)
                        else -> Result.Fail(ApiError(resp.code?.toString() ?: "", resp.msg))
                    }
                }
            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                // Rethrown so that cancellation of the calling coroutine propagates instead of
                // being caught below as a generic Exception and turned into Fail.
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                // The HTTP status becomes the error code, so a 404 reply yields ApiError("404",
                // message).
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                // Any other failure, such as a decryption or parse error, is reported with code
                // UNKNOWN.
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        // Runs after withContext returns, so the callbacks are invoked on the caller's dispatcher,
        // not on IO.
        handleResult(onSuccess, onError, result)
    }



    /**
     * Same decrypt-or-plain flow as accountCancle, but with no request parameter and yielding
     * UserRightVO.
     */
    suspend fun fetchUsrRight(
        onSuccess: (UserRightVO) -> Unit,  onError: (ApiError) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val resp = StreetViewApi.api.fetchUserRight()
                // Encrypted responses carry the real payload in requestData
                if (!resp.requestData.isNullOrEmpty()) {
                    val userType = object : TypeToken<UserRightVO>() {}.type
                    val apiResponse =
                        Gson().fromJson(
                            EncryptUtil.decrypt(
                                resp.requestData,
                                resp.encryptedKey
                            ), ApiResponse::class.java
                        ) as ApiResponse<UserRightVO>
                    // Same raw-map to typed conversion as above, here into UserRightVO.
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), userType)
                    when (apiResponse.code) {
                        0 -> Result.Success(apiResponse.data)
                        else -> Result.Fail(
                            ApiError(
                                apiResponse.code?.toString() ?: "", apiResponse.msg
                            )
                        )
                    }
                } else {
                    when (resp.code) {
                        0 -> Result.Success(resp.data)
                        else -> Result.Fail(ApiError(resp.code?.toString() ?: "", resp.msg))
                    }
                }
            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        handleResult(onSuccess, onError, result)
    }
}
