/*
 * Handles three scenic-spot actions (collecting, cancelling a collection and liking), which all
 * follow one pattern. Each sends the scenic id to its own StreetViewApi endpoint on the IO
 * dispatcher and unwraps either an encrypted or a plain envelope into a Result. It then passes
 * that Result, with the caller's onSuccess and onFail callbacks, to handleResult from
 * CommonResultInteractor. The methods share no state, so they may be called in any order, and a
 * cancelled call escapes as an exception instead of producing a Result.
 */
package com.dorralin.streetview.vrplay.model

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.app.library.network.vo.GeneralVO
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.network.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import com.app.library.network.ApiResponse

/**
 * Inherits handleResult, which every method here calls last with its Result.
 */
class VRPlayInteractor  : CommonResultInteractor() {

    /*
    景区收藏
     */
    suspend fun reportCollecte(
        scenicId: Long,
        onSuccess: (GeneralVO) -> Unit,
        onFail: (ApiError) -> Unit,
    ) {
        // The Result is built on the IO dispatcher, and handleResult runs after withContext
        // returns, back on the caller's context.
        var result = withContext(Dispatchers.IO) {
            try {
                val responseEncrypt = StreetViewApi.api.collectScenic(scenicId)
                // Encrypted replies carry their body in requestData with encryptedKey;
                // EncryptUtil.decrypt turns the pair into the JSON that Gson parses as another
                // ApiResponse.
                if (!responseEncrypt.requestData.isNullOrEmpty()) {
                    // Encrypted payload: decrypt the envelope, then re-map its data to the expected type
                    var decryptResponse = Gson().fromJson(
                        EncryptUtil.decrypt(responseEncrypt.requestData, responseEncrypt.encryptedKey),
                        ApiResponse::class.java
                    ) as ApiResponse<GeneralVO>
                    // The raw-class parse leaves data as generic maps, so the cast alone does not
                    // make it a GeneralVO; re-serializing it and parsing with TypeToken<GeneralVO>
                    // builds the real object.
                    decryptResponse.data = Gson().fromJson(Gson().toJson(decryptResponse.data), object :
                        TypeToken<GeneralVO>() {}.type)

                    // Only code 0 counts as success; a null code becomes ApiError("", msg), and
                    // code 1001 becomes ApiError("1001", msg).
                    if (decryptResponse.code != 0) {
                        Result.Fail(ApiError(decryptResponse.code?.toString() ?: "", decryptResponse.msg))
                    } else {
                        Result.Success(decryptResponse.data)
                    }
                } else {
                    if (responseEncrypt.code != 0) {
                        Result.Fail(ApiError(responseEncrypt.code?.toString() ?: "", responseEncrypt.msg))
                    } else {
                        // In the plain branch, data is used as already parsed, with no round trip.
                        Result.Success(responseEncrypt.data)
                    }
                }

            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                // Rethrowing lets structured cancellation proceed; handleResult is never reached
                // for a cancelled call.
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                // The HTTP status becomes the error code, so a 404 reply gives ApiError("404", its
                // status message).
                Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                // Every other failure becomes a Fail with code "UNKNOWN" and the exception's
                // message, which may be null.
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        handleResult(onSuccess, onFail, result)
    }

    //取消景区收藏
    suspend fun reportCancleCollecte(
        scenicId: Long,
        onSuccess: (GeneralVO) -> Unit,
        onFail: (ApiError) -> Unit,
    ) {
        var result = withContext(Dispatchers.IO) {
            try {
                val responseEncrypt = StreetViewApi.api.deleteCollection(scenicId)
                if (!responseEncrypt.requestData.isNullOrEmpty()) {
                    // Encrypted payload: decrypt the envelope, then re-map its data to the expected type
                    var decryptResponse = Gson().fromJson(
                        EncryptUtil.decrypt(responseEncrypt.requestData, responseEncrypt.encryptedKey),
                        ApiResponse::class.java
                    ) as ApiResponse<GeneralVO>
                    // The TypeToken has to match GeneralVO, because handleResult is given an
                    // onSuccess typed (GeneralVO) -> Unit.
                    decryptResponse.data = Gson().fromJson(Gson().toJson(decryptResponse.data), object :
                        TypeToken<GeneralVO>() {}.type)

                    if (decryptResponse.code != 0) {
                        Result.Fail(ApiError(decryptResponse.code?.toString() ?: "", decryptResponse.msg))
                    } else {
                        Result.Success(decryptResponse.data)
                    }
                } else {
                    if (responseEncrypt.code != 0) {
                        Result.Fail(ApiError(responseEncrypt.code?.toString() ?: "", responseEncrypt.msg))
                    } else {
                        Result.Success(responseEncrypt.data)
                    }
                }

            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                // CancellationException and HttpException are both Exceptions, so their catches
                // must precede the general one to get their own handling.
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        handleResult(onSuccess, onFail, result)
    }


    //景区点赞
    suspend fun reportLike(
        scenicId: Long,
        onSuccess: (GeneralVO) -> Unit,
        onFail: (ApiError) -> Unit,
    ) {
        var result = withContext(Dispatchers.IO) {
            try {
                val responseEncrypt = StreetViewApi.api.likeScenic(scenicId)
                if (!responseEncrypt.requestData.isNullOrEmpty()) {
                    // Encrypted payload: decrypt the envelope, then re-map its data to the expected type
                    var decryptResponse = Gson().fromJson(
                        EncryptUtil.decrypt(responseEncrypt.requestData, responseEncrypt.encryptedKey),
                        ApiResponse::class.java
                    ) as ApiResponse<GeneralVO>
                    // If the decrypted envelope has no data, toJson yields "null" and fromJson
                    // returns null, so a zero code still gives Success(null).
                    decryptResponse.data = Gson().fromJson(Gson().toJson(decryptResponse.data), object :
                        TypeToken<GeneralVO>() {}.type)

                    if (decryptResponse.code != 0) {
                        Result.Fail(ApiError(decryptResponse.code?.toString() ?: "", decryptResponse.msg))
                    } else {
                        Result.Success(decryptResponse.data)
                    }
                } else {
                    if (responseEncrypt.code != 0) {
                        Result.Fail(ApiError(responseEncrypt.code?.toString() ?: "", responseEncrypt.msg))
                    } else {
                        Result.Success(responseEncrypt.data)
                    }
                }

            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                Result.Fail(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        // Runs once per call with whichever Result was produced; this method never invokes the
        // callbacks itself.
        handleResult(onSuccess, onFail, result)
    }

}
