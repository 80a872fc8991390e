/*
 * Calls the account-cancellation and user-rights endpoints on the IO dispatcher, turns each reply
 * into a Result, and passes it with the caller's callbacks to the inherited onResult. Both methods
 * follow the same path. A non-empty requestData is decoded with its encryptedKey and parsed as a
 * fresh ApiResponse whose data is re-typed; otherwise the outer reply is read as is. Code 0
 * becomes Result.Success and any other code, null included, becomes Result.Fail, as do thrown
 * errors other than cancellation.
 */
package com.dorralin.streetview.activity.mine.model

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
import java.util.concurrent.CancellationException

class AccountCancleInteractor : CommonResultInteractor() {

    /**
     * The Result is built off the caller's dispatcher, and onResult then runs back in the caller's
     * context with both callbacks.
     */
    suspend fun accountCancle(
        phone: String,
        onSuccess: (AccountCancleResponseVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        // The try/catch sits inside withContext, so every outcome, exceptions included, comes back
        // as a Result value.
        val result = withContext(Dispatchers.IO) {
            try {
                val resp =
                    StreetViewApi.api.accountCancle(phone)
                // A null or empty requestData selects the plain branch; for example, requestData =
                // "" reads resp.code and resp.data directly.
                if (resp.requestData != null && resp.requestData!!.isNotEmpty()) {
                    // Encrypted payload: decrypt the envelope, then re-parse data into the target type
                    val type = object : TypeToken<AccountCancleResponseVO>() {}.type
                    // The decoded text is parsed against the raw ApiResponse class, so Gson has no
                    // element type and leaves data as a generic map structure.
                    val response =
                        Gson().fromJson(
                            EncryptUtil.decode(resp.requestData!!, resp.encryptedKey).toString(),
                            ApiResponse::class.java
                        ) as ApiResponse<AccountCancleResponseVO>
                    // Serializing that map back to JSON and parsing it with the TypeToken yields a
                    // real AccountCancleResponseVO; a null data becomes "null" and stays null.
                    response.data = Gson().fromJson(Gson().toJson(response.data), type)
                    if (response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        // A non-zero code, such as 1005, gives ApiError("1005", msg); a null code
                        // gives an empty code string.
                        Result.Fail(
                            ApiError(
                                response.code?.toString() ?: "",
                                response.msg
                            )
                        )
                    }
                } else {
                    if (resp.code == 0) {
                        Result.Success(resp.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                resp.code?.toString() ?: "",
                                resp.msg
                            )
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown ahead of the general Exception catch, so coroutine cancellation
                // propagates instead of turning into a Fail.
                throw e
            } catch (e: HttpException) {
                // Non-2xx HTTP replies keep their status, so a 404 becomes ApiError("404", reason
                // phrase).
                Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                // Any other failure, such as a decode or JSON parse error, maps to code "UNKNOWN"
                // with the exception message, which may be null.
                Result.Fail(
                    ApiError(
                        "UNKNOWN",
                        e.message
                    )
                )
            }
        }
        onResult(
            onSuccess, onError, result
        )
    }


    /**
     * Takes no parameters and follows the same flow as accountCancle, typing the decrypted data as
     * UserRightVO.
     */
    suspend fun fetchUsrRight(
        onSuccess: (UserRightVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val resp =
                    StreetViewApi.api.fetchUserRight()
                if (resp.requestData != null && resp.requestData!!.isNotEmpty()) {
                    // Encrypted payload: decrypt the envelope, then re-parse data into the target type
                    val type = object : TypeToken<UserRightVO>() {}.type
                    val response =
                        Gson().fromJson(
                            EncryptUtil.decode(resp.requestData!!, resp.encryptedKey).toString(),
                            ApiResponse::class.java
                        ) as ApiResponse<UserRightVO>
                    // This JSON round trip is needed here too; without it, data would not be a
                    // UserRightVO.
                    response.data = Gson().fromJson(Gson().toJson(response.data), type)
                    if (response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                response.code?.toString() ?: "",
                                response.msg
                            )
                        )
                    }
                } else {
                    if (resp.code == 0) {
                        Result.Success(resp.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                resp.code?.toString() ?: "",
                                resp.msg
                            )
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Same cancellation rule as in accountCancle.
                throw e
            } catch (e: HttpException) {
                Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                Result.Fail(
                    ApiError(
                        "UNKNOWN",
                        e.message
                    )
                )
            }
        }
        onResult(
            onSuccess, onError, result
        )
    }
}
