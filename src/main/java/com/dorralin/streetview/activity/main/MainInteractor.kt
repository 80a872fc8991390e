/*
 * Runs four remote calls and turns each reply into a Result: a version record, a paged notice
 * list, a dialog payload and an address upload. Each method fetches the response on the IO
 * dispatcher. If the response carries a non-empty requestData, that field is decoded with
 * encryptedKey and parsed as an inner ApiResponse. Otherwise code, msg and data are read straight
 * from the outer response. Code 0 gives Result.Success, and any other or missing code gives
 * Result.Fail. Exceptions also become Result.Fail, except cancellation, which propagates. The
 * finished Result goes with both callbacks to the inherited onResult.
 */
package com.dorralin.streetview.activity.main

import com.dorralin.streetview.activity.main.model.OldUserDialogVO
import com.dorralin.streetview.activity.main.model.UpUserAddressVO
import com.dorralin.streetview.model.SliderDataListVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.ApiService
import com.dorralin.streetview.request.CommonResultInteractor
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.util.EncryptUtil
import com.dorralin.streetview.version.VersionVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Holds no fields of its own. Each call fetches its API object and creates new Gson instances, so
 * calls share no state inside this class.
 */
class MainInteractor() : CommonResultInteractor() {


    /**
     * Unlike the other three methods, this one takes its service from ApiService.getApiService()
     * rather than StreetViewApi.getApi(). It suspends until the request and parsing finish.
     */
    suspend fun checkUpdate(
        onSuccess: ((VersionVO?) -> Unit),
        onError: ((ApiError) -> Unit),
    ) {
        // Moves the blocking request and the JSON work off the caller's thread. The lambda's
        // returned value becomes result once execution is back on the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            try {
                val apiService = ApiService.getApiService()
                val responseVO = apiService.checkUpdate()

                // The expression requestData?.isNotEmpty() == true is false for both null and
                // empty requestData, so both fall through to the plain branch below.
                if (responseVO.requestData?.isNotEmpty() == true) {
                    val dataType = object : TypeToken<VersionVO>() {}.type
                    val decryptData = EncryptUtil.decode(
                        responseVO.requestData, responseVO.encryptedKey
                    )
                    // Parsing to the raw ApiResponse class leaves data in Gson's generic map form,
                    // because the type argument is erased. The cast only satisfies the compiler
                    // and checks nothing at runtime.
                    val baseResponse = Gson().fromJson(
                        decryptData.toString(), ApiResponse::class.java
                    ) as ApiResponse<VersionVO>
                    // Serialising that map back to JSON and reading it with dataType turns it into
                    // a real VersionVO. Without this round trip, data would still be a map, and
                    // code expecting a VersionVO would fail with ClassCastException.
                    baseResponse.data =
                        Gson().fromJson(Gson().toJson(baseResponse.data), dataType)

                    // Only code 0 counts as success. For example, code 0 gives Success(data), code
                    // 3 gives Fail("3", msg), and a null code also gives Fail.
                    if (baseResponse.code == null || baseResponse.code != 0) {
                        return@withContext Result.Fail(
                            ApiError(
                                baseResponse.code?.toString() ?: "", baseResponse.msg
                            )
                        )
                    } else {
                        return@withContext Result.Success(baseResponse.data)
                    }

                } else {
                    // The plain branch applies the same code-0 rule to the outer response. Its
                    // data is passed on without the Gson round trip.
                    if (responseVO.code != null && responseVO.code == 0) {
                        return@withContext Result.Success(responseVO.data)
                    } else {

                        return@withContext Result.Fail(
                            ApiError(
                                responseVO.code?.toString() ?: "", responseVO.msg
                            )
                        )

                    }
                }

            } catch (e: CancellationException) {
                // Coroutine cancellation uses this exception class, so a cancelled request is
                // rethrown here. This clause sits before the general Exception clause so that it
                // is matched first.
                throw e
            } catch (e: HttpException) {
                // Retrofit throws HttpException for non-2xx HTTP replies. A 404, for instance,
                // becomes ApiError("404", the HTTP status message).
                return@withContext Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                // Any other failure is reported with code "UNKNOWN". That includes I/O errors,
                // failures thrown by EncryptUtil.decode and Gson parse errors. Here e.message may
                // be null.
                return@withContext Result.Fail(
                    ApiError(
                        "UNKNOWN", e.message
                    )
                )
            }
        }

        // This call sits outside withContext, so onResult runs in the caller's context rather than
        // on the IO dispatcher.
        onResult(onSuccess, onError, result)

    }


    /**
     * pageNum and pageSize are passed unchanged to getHomeNotice, with no range check here. The
     * paging base and limits are therefore whatever the endpoint accepts.
     */
    suspend fun getHomeNotice(
        pageNum: Int,
        pageSize: Int,
        onSuccess: ((SliderDataListVO?) -> Unit),
        onError: ((ApiError) -> Unit),
    ) {
        // Same IO-dispatcher pattern as checkUpdate. Only the API source and the target type
        // differ.
        val result = withContext(Dispatchers.IO) {
            try {
                val apiService = StreetViewApi.getApi()
                val responseVO = apiService.getHomeNotice(pageNum, pageSize)

                if (responseVO.requestData?.isNotEmpty() == true) {
                    val dataType = object : TypeToken<SliderDataListVO>() {}.type
                    val decryptData = EncryptUtil.decode(
                        responseVO.requestData, responseVO.encryptedKey
                    )
                    // The raw-class parse again yields untyped data. The cast to
                    // ApiResponse<SliderDataListVO> is unchecked.
                    val baseResponse = Gson().fromJson(
                        decryptData.toString(), ApiResponse::class.java
                    ) as ApiResponse<SliderDataListVO>
                    baseResponse.data =
                        Gson().fromJson(Gson().toJson(baseResponse.data), dataType)

                    // A null code or any code other than 0 fails, with the code turned into text
                    // for ApiError.
                    if (baseResponse.code == null || baseResponse.code != 0) {
                        return@withContext Result.Fail(
                            ApiError(
                                baseResponse.code?.toString() ?: "", baseResponse.msg
                            )
                        )
                    } else {
                        return@withContext Result.Success(baseResponse.data)
                    }

                } else {
                    // Success in the plain branch also requires code exactly 0.
                    if (responseVO.code != null && responseVO.code == 0) {
                        return@withContext Result.Success(responseVO.data)
                    } else {

                        return@withContext Result.Fail(
                            ApiError(
                                responseVO.code?.toString() ?: "", responseVO.msg
                            )
                        )

                    }
                }

            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of reporting a failure.
                throw e
            } catch (e: HttpException) {
                // The HTTP status becomes the error code.
                return@withContext Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                // Any other exception maps to "UNKNOWN" with its possibly null message.
                return@withContext Result.Fail(
                    ApiError(
                        "UNKNOWN", e.message
                    )
                )
            }
        }

        // Reached only when the lambda returned a Result, not when cancellation was rethrown.
        onResult(onSuccess, onError, result)

    }


    /**
     * Takes no request arguments. The flow matches getHomeNotice, with OldUserDialogVO as the
     * decoded and re-parsed type.
     */
    suspend fun getOldUserOpenVipDialog(
        onSuccess: ((OldUserDialogVO?) -> Unit),
        onError: ((ApiError) -> Unit),
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val apiService = StreetViewApi.getApi()
                val responseVO = apiService.getOldUserOpenVipDialog()

                if (responseVO.requestData?.isNotEmpty() == true) {
                    val dataType = object : TypeToken<OldUserDialogVO>() {}.type
                    val decryptData = EncryptUtil.decode(
                        responseVO.requestData, responseVO.encryptedKey
                    )
                    val baseResponse = Gson().fromJson(
                        decryptData.toString(), ApiResponse::class.java
                    ) as ApiResponse<OldUserDialogVO>
                    baseResponse.data =
                        Gson().fromJson(Gson().toJson(baseResponse.data), dataType)

                    // Code 0 yields Success with the re-parsed OldUserDialogVO, which may still be
                    // null if the payload had no data.
                    if (baseResponse.code == null || baseResponse.code != 0) {
                        return@withContext Result.Fail(
                            ApiError(
                                baseResponse.code?.toString() ?: "", baseResponse.msg
                            )
                        )
                    } else {
                        return@withContext Result.Success(baseResponse.data)
                    }

                } else {
                    // Plain-branch success likewise requires code exactly 0.
                    if (responseVO.code != null && responseVO.code == 0) {
                        return@withContext Result.Success(responseVO.data)
                    } else {

                        return@withContext Result.Fail(
                            ApiError(
                                responseVO.code?.toString() ?: "", responseVO.msg
                            )
                        )

                    }
                }

            } catch (e: CancellationException) {
                // Rethrown for the same reason as in checkUpdate.
                throw e
            } catch (e: HttpException) {
                return@withContext Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                return@withContext Result.Fail(
                    ApiError(
                        "UNKNOWN", e.message
                    )
                )
            }
        }

        onResult(onSuccess, onError, result)

    }


    /**
     * address, city and provicen are passed to upUserAddress in that order. Nothing here validates
     * or trims them.
     */
    suspend fun upUserAddress(
        address: String,
        city: String,
        provicen: String,
        onSuccess: ((UpUserAddressVO?) -> Unit),
        onError: ((ApiError) -> Unit),
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val apiService = StreetViewApi.getApi()
                // The request runs inside the try, so its network errors reach the catch clauses
                // below.
                val responseVO = apiService.upUserAddress(address, city, provicen)

                if (responseVO.requestData?.isNotEmpty() == true) {
                    val dataType = object : TypeToken<UpUserAddressVO>() {}.type
                    val decryptData = EncryptUtil.decode(
                        responseVO.requestData, responseVO.encryptedKey
                    )
                    val baseResponse = Gson().fromJson(
                        decryptData.toString(), ApiResponse::class.java
                    ) as ApiResponse<UpUserAddressVO>
                    // Converts the map form of data into UpUserAddressVO through the JSON round
                    // trip.
                    baseResponse.data =
                        Gson().fromJson(Gson().toJson(baseResponse.data), dataType)

                    // Any code other than 0 from the decoded payload is reported as a failure.
                    if (baseResponse.code == null || baseResponse.code != 0) {
                        return@withContext Result.Fail(
                            ApiError(
                                baseResponse.code?.toString() ?: "", baseResponse.msg
                            )
                        )
                    } else {
                        return@withContext Result.Success(baseResponse.data)
                    }

                } else {
                    // Plain-branch success uses the outer response's data as returned by the
                    // request.
                    if (responseVO.code != null && responseVO.code == 0) {
                        return@withContext Result.Success(responseVO.data)
                    } else {

                        return@withContext Result.Fail(
                            ApiError(
                                responseVO.code?.toString() ?: "", responseVO.msg
                            )
                        )

                    }
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                // Mapping is identical to the other methods: the status code becomes text, plus
                // the status message.
                return@withContext Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                return@withContext Result.Fail(
                    ApiError(
                        "UNKNOWN", e.message
                    )
                )
            }
        }

        // The result and both callbacks go to onResult. This method itself never calls onSuccess
        // or onError.
        onResult(onSuccess, onError, result)

    }
}
