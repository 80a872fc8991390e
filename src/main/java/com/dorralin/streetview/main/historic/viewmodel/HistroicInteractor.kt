/*
 * Fetches one page of historic sites on the IO dispatcher and turns the response into a Result,
 * which handleResult then routes to the success or failure callback. A non-empty requestData marks
 * an encrypted response, which is decrypted with encryptedKey. Other responses supply code, msg
 * and data directly. Every exception except cancellation becomes a Fail result instead of
 * propagating.
 */
package com.dorralin.streetview.main.historic.viewmodel

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.network.StreetViewApi
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class HistroicInteractor : CommonResultInteractor() {

    suspend fun getGroupPlay(
        page: Int,
        range: Int,
        successCallback: (ProvinceScenicListVO) -> Unit,
        failCallback: (ApiError?) -> Unit,
    ) {

        val result: Result<ProvinceScenicListVO> = withContext(Dispatchers.IO) {
            try {
                val response = StreetViewApi.api.fetchHistoricSites(page, range)
                if (!response.requestData.isNullOrEmpty()) {
                    // Encrypted payload: decrypt it, then re-parse the data into the target type
                    val jo = object : TypeToken<ProvinceScenicListVO>() {}.type
                    var dd = EncryptUtil.decrypt(response.requestData, response.encryptedKey)
                    var data = Gson().fromJson(dd, ApiResponse::class.java) as ApiResponse<ProvinceScenicListVO>
                    // Parsing with the raw ApiResponse class leaves data in Gson's generic map
                    // form, so it is written back to JSON and read again with the TypeToken type.
                    data.data = Gson().fromJson(Gson().toJson(data.data), jo)
                    if (data.code == 0) {
                        Result.Success(data.data)
                    } else {
                        // A null code becomes an empty string in the ApiError.
                        Result.Fail(ApiError(data.code?.toString() ?: "", data.msg))
                    }
                } else {
                    if (response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so the coroutine stops and handleResult is never
                // reached.
                Log.d("NetWorkError", "CancellationException ${e.message}")
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                // The HTTP status is kept as the error code text, so for example a 404 gives
                // ApiError("404", message).
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                // Any remaining Exception, such as a Gson parse failure, is reported with the code
                // UNKNOWN.
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }

        handleResult(successCallback, failCallback, result)
    }
}
