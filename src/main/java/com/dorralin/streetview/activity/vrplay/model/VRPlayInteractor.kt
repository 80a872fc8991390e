/*
 * Sends one request per call for a scenic id and turns the reply into a Result. Each method runs
 * its request on the IO dispatcher. When the reply has requestData, the real envelope is rebuilt
 * from requestData and encryptedKey; otherwise the plain code, msg and data fields are read
 * directly. A code of exactly 0 becomes Result.Success and anything else becomes Result.Fail. The
 * class keeps no state between calls. reportCancleCollecte, reportCollecte and reportLike pass
 * their Result and the caller's callbacks to the inherited onResult, while reportBrowser drops its
 * Result.
 */
package com.dorralin.streetview.activity.vrplay.model

import com.dorralin.streetview.model.vo.GeneralVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.CommonResultInteractor
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.util.EncryptUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class VRPlayInteractor : CommonResultInteractor() {
    /**
     * Calls sceniCollecteDelete and hands a GeneralVO or an ApiError to onResult together with the
     * caller's callbacks. It suspends until the request finishes, so callers must invoke it from a
     * coroutine.
     */
    suspend fun reportCancleCollecte(
        scenicId: Long,
        onResultSuccess: ((GeneralVO) -> Unit),
        onResultFail: ((ApiError) -> Unit)
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val response =
                    StreetViewApi.api.sceniCollecteDelete(
                        scenicId
                    )
                // Encrypted payloads carry the real response in requestData
                if (!response.requestData.isNullOrEmpty()) {
                    // A TypeToken is used so that the later re-parse yields a GeneralVO rather
                    // than a raw map.
                    val token = object : TypeToken<GeneralVO>() {}.type
                    // Gson is given the raw ApiResponse class here, so it cannot know the generic
                    // argument and leaves data as a generic JSON structure (typically a map).
                    val decodedResponse = Gson().fromJson<ApiResponse<GeneralVO>>(
                        EncryptUtil.decode(
                            response.requestData,
                            response.encryptedKey
                        ).toString(), ApiResponse::class.java as Type
                    )
                    // Round-trips data through JSON using the GeneralVO token, turning the generic
                    // map into a real GeneralVO. Without this step, the cast on the success path
                    // would fail and the request would end up as an UNKNOWN failure.
                    decodedResponse.data = Gson().fromJson(Gson().toJson(decodedResponse.data), token)
                    // Only a non-null code equal to 0 counts as success. For example, code 1001
                    // with msg "x" gives ApiError("1001", "x"), and a missing code gives
                    // ApiError("", msg).
                    if (decodedResponse.code != null && decodedResponse.code == 0) {
                        Result.Success(decodedResponse.data as GeneralVO)
                    } else {
                        Result.Fail(ApiError(decodedResponse.code?.toString() ?: "", decodedResponse.msg))
                    }
                } else {
                    if (response.code != null && response.code == 0) {
                        // If data is null or has the wrong type, this cast throws. The generic
                        // catch below then reports the request as an UNKNOWN failure instead of a
                        // success.
                        Result.Success(response.data as GeneralVO)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that the coroutine actually stops. This catch has to
                // come before the Exception catch, because CancellationException is an Exception
                // and would otherwise be turned into a Fail.
                throw ex
            } catch (ex: HttpException) {
                // Retrofit throws HttpException for non-2xx statuses. For example, a 404 becomes
                // ApiError("404", the HTTP status message).
                Result.Fail(ApiError(ex.code().toString(), ex.message()))
            } catch (ex: Exception) {
                // Any other failure, including JSON parse errors, errors from EncryptUtil.decode
                // and failed casts, is mapped to the code "UNKNOWN".
                Result.Fail(ApiError("UNKNOWN", ex.message))
            }
        }
        // This call sits outside withContext, so onResult runs on the caller's dispatcher rather
        // than on the IO dispatcher.
        onResult(onResultSuccess, onResultFail, result)
    }

    /**
     * Uses the same decode and success rules as reportCancleCollecte, but calls sceniCollecte.
     */
    suspend fun reportCollecte(
        scenicId: Long,
        onResultSuccess: ((GeneralVO) -> Unit),
        onResultFail: ((ApiError) -> Unit)
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val response = StreetViewApi.api.sceniCollecte(scenicId)
                if (!response.requestData.isNullOrEmpty()) {
                    val token = object : TypeToken<GeneralVO>() {}.type
                    val decodedResponse = Gson().fromJson<ApiResponse<GeneralVO>>(
                        EncryptUtil.decode(
                            response.requestData,
                            response.encryptedKey
                        ).toString(), ApiResponse::class.java as Type
                    )
                    decodedResponse.data = Gson().fromJson(Gson().toJson(decodedResponse.data), token)
                    if (decodedResponse.code != null && decodedResponse.code == 0) {
                        Result.Success(decodedResponse.data as GeneralVO)
                    } else {
                        Result.Fail(ApiError(decodedResponse.code?.toString() ?: "", decodedResponse.msg))
                    }
                } else {
                    if (response.code != null && response.code == 0) {
                        Result.Success(response.data as GeneralVO)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: HttpException) {
                Result.Fail(ApiError(ex.code().toString(), ex.message()))
            } catch (ex: Exception) {
                Result.Fail(ApiError("UNKNOWN", ex.message))
            }
        }
        onResult(onResultSuccess, onResultFail, result)
    }

    /**
     * Uses the same decode and success rules as reportCancleCollecte, but calls reportLike.
     */
    suspend fun reportLike(
        scenicId: Long,
        onResultSuccess: ((GeneralVO) -> Unit),
        onResultFail: ((ApiError) -> Unit)
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                var response =
                    StreetViewApi.api.reportLike(
                        scenicId
                    )
                if (!response.requestData.isNullOrEmpty()) {
                    val token = object : TypeToken<GeneralVO>() {}.type
                    val decodedResponse = Gson().fromJson<ApiResponse<GeneralVO>>(
                        EncryptUtil.decode(
                            response.requestData,
                            response.encryptedKey
                        ).toString(), ApiResponse::class.java as Type
                    )
                    decodedResponse.data = Gson().fromJson(Gson().toJson(decodedResponse.data), token)
                    if (decodedResponse.code != null && decodedResponse.code == 0) {
                        Result.Success(decodedResponse.data as GeneralVO)
                    } else {
                        Result.Fail(ApiError(decodedResponse.code?.toString() ?: "", decodedResponse.msg))
                    }
                } else {
                    if (response.code != null && response.code == 0) {
                        Result.Success(response.data as GeneralVO)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: HttpException) {
                Result.Fail(ApiError(ex.code().toString(), ex.message()))
            } catch (ex: Exception) {
                Result.Fail(ApiError("UNKNOWN", ex.message))
            }
        }
        onResult(onResultSuccess, onResultFail, result)
    }

    /**
     * Runs the same decode steps but has no callbacks. HTTP errors, decode errors and non-zero
     * codes are all caught and silently discarded, so only cancellation escapes to the caller.
     */
    suspend fun reportBrowser(scenicId: Long) {
        // The result is not handed to any callback
        withContext(Dispatchers.IO) {
            try {
                var response =
                    StreetViewApi.api.reportBrowser(
                        scenicId
                    )
                if (!response.requestData.isNullOrEmpty()) {
                    // Any is used as the target type, so the re-parse below keeps data in its
                    // generic JSON form and never casts it to a specific type.
                    val token = object : TypeToken<Any>() {}.type
                    val decodedResponse = Gson().fromJson<ApiResponse<Any>>(
                        EncryptUtil.decode(
                            response.requestData,
                            response.encryptedKey
                        ).toString(), ApiResponse::class.java as Type
                    )
                    decodedResponse.data = Gson().fromJson(Gson().toJson(decodedResponse.data), token)
                    if (decodedResponse.code != null && decodedResponse.code == 0) {
                        Result.Success(decodedResponse.data)
                    } else {
                        Result.Fail(ApiError(decodedResponse.code?.toString() ?: "", decodedResponse.msg))
                    }
                } else {
                    if (response.code != null && response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that cancelling the caller's scope also stops this
                // request.
                throw ex
            } catch (ex: HttpException) {
                Result.Fail(ApiError(ex.code().toString(), ex.message()))
            } catch (ex: Exception) {
                Result.Fail(ApiError("UNKNOWN", ex.message))
            }
        }
    }
}
