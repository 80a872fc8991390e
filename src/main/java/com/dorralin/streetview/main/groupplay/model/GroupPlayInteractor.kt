/*
 * Fetches group-play data from StreetViewApi on the IO dispatcher and turns the response into a
 * Result, which is passed with the callbacks to handleResult. A response with non-empty
 * requestData is decrypted with its encryptedKey and parsed as ApiResponse. Its data is then
 * re-parsed into GroupPlayVo. Otherwise the plain response's code and data are used directly. Code
 * 0 counts as success on both paths. Cancellation is rethrown, HTTP errors carry their status
 * code, and any other exception becomes an "UNKNOWN" error.
 */
package com.dorralin.streetview.main.groupplay.model

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.network.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class GroupPlayInteractor : CommonResultInteractor() {


    suspend fun getGroupPlay(
        onSuccess: (data: GroupPlayVo) -> Unit,
        onError: (error: ApiError) -> Unit,
    ) {
        // Only the request and parsing run on IO. handleResult is called after withContext
        // returns, back on the caller's context.
        val result: Result<GroupPlayVo> = withContext(Dispatchers.IO) {
            try {
                val mService = StreetViewApi.api
                val response = mService.fetchGroupPlays()
                // Encrypted payload: decrypt it, then re-parse its data as GroupPlayVo
                if (!response.requestData.isNullOrEmpty()) {
                    val targetType: Type =
                        object :
                            TypeToken<GroupPlayVo>() {}.type
                    val responseData = Gson().fromJson(
                        EncryptUtil.decrypt(
                            response.requestData,
                            response.encryptedKey
                        ),
                        ApiResponse::class.java
                    ) as ApiResponse<GroupPlayVo>
                    // Parsing with the raw ApiResponse class leaves data as generic Gson maps.
                    // Serializing it back to JSON and parsing again with the GroupPlayVo type
                    // token yields the typed object.
                    responseData.data = Gson().fromJson(Gson().toJson(responseData.data), targetType)
                    if (responseData?.code == 0) {
                        Result.Success(responseData.data)
                    } else {
                        // A missing code becomes an empty string in the ApiError.
                        Result.Fail(
                            ApiError(
                                responseData?.code?.toString() ?: "",
                                responseData?.msg
                            )
                        )
                    }
                } else {
                    if (response?.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(
                            ApiError(
                                response?.code?.toString() ?: "",
                                response?.msg
                            )
                        )
                    }
                }
            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                // Rethrowing lets coroutine cancellation propagate instead of turning into a
                // failed Result. This catch must stay ahead of the generic Exception catch, which
                // would otherwise take it.
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                // For example, a 404 response gives ApiError("404", message).
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                // Decryption, parsing and cast failures all end up here.
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        handleResult(onSuccess, onError, result)
    }
























}
