/*
 * Fetches the scene video list on the IO dispatcher, converts an encrypted or plain response into
 * a Result, then passes it with the caller's callbacks to the inherited handleResult. Encrypted
 * responses are decrypted with the key sent alongside them before parsing.
 */
package com.dorralin.streetview.main.video.model.interactor

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.main.video.model.SceniceVideoDataVO
import com.dorralin.streetview.network.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class VideoInteractor : CommonResultInteractor() {
    suspend fun getVideoList(onSuccess:(SceniceVideoDataVO)->Unit, onFail:(ApiError)->Unit){
        val result = withContext(Dispatchers.IO) {
            try {
                val response = StreetViewApi.api.fetchSceneVideos()
                // Non-empty requestData selects the encrypted path; otherwise the plain code, msg
                // and data are used.
                if (!response.requestData.isNullOrEmpty()) {
                    // Encrypted payload: decrypt the wrapper, then re-parse its data into the concrete type
                    val type = object : TypeToken<SceniceVideoDataVO>(){}.type
                    val data = Gson().fromJson(EncryptUtil.decrypt(response.requestData,response.encryptedKey), ApiResponse::class.java) as ApiResponse<SceniceVideoDataVO>
                    // Parsing with the raw ApiResponse class leaves data as a generic Gson map;
                    // the JSON round trip with the TypeToken rebuilds it as SceniceVideoDataVO.
                    data.data = Gson().fromJson(Gson().toJson(data.data),type)
                     // Only code 0 succeeds; null or any other code becomes Fail.
                     when (data.code) {
                        0 -> Result.Success(data.data)
                        else -> Result.Fail(ApiError(data.code?.toString() ?: "", data.msg))
                    }
                }else{
                     when (response.code) {
                        0 -> Result.Success(response.data)
                        else -> Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }
            } catch (cancel: CancellationException) {
                Log.d("NetWorkError", "CancellationException " + cancel.message)
                // Rethrown so cancellation stops the coroutine instead of becoming a Fail.
                throw cancel
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException " + e.message())
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception " + e.message)
                Result.Fail(ApiError("UNKNOWN", e.message))
            }
        }
        // Runs after withContext returns, so the callbacks fire in the caller's context, not on
        // IO.
        handleResult(onSuccess, onFail, result)
    }

}
