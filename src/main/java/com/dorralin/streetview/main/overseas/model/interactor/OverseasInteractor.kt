/*
 * Fetches one page of overseas scenic spots on the IO dispatcher and turns the reply into a
 * Result. A reply whose requestData is non-empty is decrypted with its encryptedKey and parsed
 * from JSON. Otherwise, the plain code, data and msg fields are read. Code 0 becomes success, and
 * any other code, HTTP error or exception becomes a failure, which handleResult then passes to
 * onSuccess or onFail.
 */
package com.dorralin.streetview.main.overseas.model.interactor

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.main.overseas.model.vo.OverseasListVo
import com.dorralin.streetview.network.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class OverseasInteractor : CommonResultInteractor() {

    suspend fun getOverseasList(
        countriesId: Long,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (OverseasListVo) -> Unit,
        onFail: (ApiError) -> Unit
    ) {
        val response = withContext(Dispatchers.IO) {
            try {
                val api = StreetViewApi.api.fetchOverseasScenics(countriesId,pageNum,pageSize)
                var responseData: ApiResponse<OverseasListVo>? = null
                var isEncrypted = false
                api.requestData?.let {
                    // A null or empty requestData leaves isEncrypted false, so the unencrypted
                    // fields of the reply are used.
                    if (it.isNotEmpty()){
                        isEncrypted = true
                        val type = object : TypeToken<OverseasListVo>() {}.type
                        val result = EncryptUtil.decrypt(it,api.encryptedKey)
                        responseData = Gson().fromJson(result, ApiResponse::class.java) as ApiResponse<OverseasListVo>
                        // Parsing into the raw ApiResponse class loses the generic type, so Gson
                        // leaves data as a generic map structure. Re-serialising it and parsing
                        // with the TypeToken yields a real OverseasListVo.
                        responseData?.data = Gson().fromJson(Gson().toJson(responseData?.data), type)
                    }
                }
                if (isEncrypted){
                    when (responseData?.code) {
                        0 -> {
                            return@withContext Result.Success(responseData?.data)
                        }
                        else -> {
                            // A null code becomes an empty code string in the ApiError.
                            return@withContext Result.Fail(ApiError(responseData?.code?.toString() ?: "", responseData?.msg))
                        }
                    }
                }else{
                    when (api.code) {
                        0 -> {
                            return@withContext Result.Success(api.data)
                        }
                        else -> {
                            return@withContext Result.Fail(ApiError(api.code?.toString() ?: "", api.msg))
                        }
                    }
                }

            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of reporting a failure
                // result.
                Log.d("NetWorkError","CancellationException " + e.message)
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError","HttpException " + e.message())
                return@withContext Result.Fail(ApiError(code = e.code().toString(), msg = e.message()))
            } catch (e: Exception) {
                Log.d("NetWorkError","Exception " + e.message)
                // Any other exception, such as a decryption or JSON error, is reported with code
                // UNKNOWN.
                return@withContext Result.Fail(ApiError(code = "UNKNOWN", msg = e.message))
            }
        }
        // Runs after withContext returns, back on the caller's dispatcher.
        handleResult(onSuccess, onFail, response)
    }

}
