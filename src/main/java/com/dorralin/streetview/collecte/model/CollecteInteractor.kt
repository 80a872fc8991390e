/*
 * Fetches one page of collection data on the IO dispatcher and turns the response into a Result.
 * If the response carries a payload in requestData, that payload is decrypted and parsed into a
 * typed ApiResponse first. Failures become Result.Fail, and handleResult then passes the Result to
 * onSuccess or onFail.
 */
package com.dorralin.streetview.collecte.model

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.network.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class CollecteInteractor : CommonResultInteractor() {

    suspend fun getMyCollectes(
        pageNum: Int,
        pageSize: Int,
        onSuccess: (CollecteVo) -> Unit,
        onFail: (ApiError) -> Unit
    ) {
        // The network call and parsing run on IO, and handleResult runs afterwards on the caller's
        // context.
        val result = withContext(Dispatchers.IO) {
            try {
                val result =
                    StreetViewApi.api.fetchCollections(
                        pageNum,
                        pageSize,
                    )
                // An encrypted response carries its payload in requestData
                val bodyData: ApiResponse<CollecteVo>
                if (!result.requestData.isNullOrEmpty()) {
                    // Parsing with the raw ApiResponse class leaves data untyped, so this token
                    // lets the second pass build a real CollecteVo.
                    val type = object : TypeToken<CollecteVo>() {}.type
                    val data = EncryptUtil.decrypt(result.requestData, result.encryptedKey)
                    bodyData = Gson().fromJson(data, ApiResponse::class.java) as ApiResponse<CollecteVo>
                    // Turns the untyped data back into JSON and parses it again as CollecteVo.
                    bodyData.data = Gson().fromJson(Gson().toJson(bodyData.data), type)
                } else {
                    bodyData = result
                }
                // Any code other than 0 is a failure, including a null code, which becomes an
                // empty error code.
                return@withContext if (bodyData.code != 0) {
                    Result.Fail<CollecteVo>(ApiError(bodyData.code?.toString() ?: "", bodyData.msg))
                } else {
                    Result.Success(bodyData.data)
                }
            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                return@withContext Result.Fail<CollecteVo>(
                    ApiError(
                        e.code().toString(),
                        e.message()
                    )
                )
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                return@withContext Result.Fail<CollecteVo>(ApiError("UNKNOWN", e.message))
            }
        }
        handleResult(onSuccess, onFail, result)
    }
}
