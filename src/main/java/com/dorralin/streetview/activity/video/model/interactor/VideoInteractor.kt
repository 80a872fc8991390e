/*
 * Fetches the scenic video list on the IO dispatcher, turns the response into a Result, and passes
 * it with the caller's callbacks to the inherited onResult. A response carrying requestData is
 * decoded with its encryptedKey and re-parsed, and the decoded code decides the outcome; otherwise
 * the plain code and data are used.
 */
package com.dorralin.streetview.activity.video.model.interactor

import com.dorralin.streetview.activity.video.model.SceniceVideoDataVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.CommonResultInteractor
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.util.EncryptUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class VideoInteractor :CommonResultInteractor(){
    suspend fun getVideoList(onSuccess: (SceniceVideoDataVO) -> Unit,
                             onFail: (ApiError) -> Unit){
        val result = withContext(Dispatchers.IO) {
            try {
                val response: ApiResponse<SceniceVideoDataVO> = StreetViewApi.api.getScenicVideoList()
                // Any non-empty requestData takes the decrypt branch, and the outer response.code
                // is then ignored.
                if (!response.requestData.isNullOrEmpty() && (response.requestData?.isNotEmpty() == true)) {
                    // Encrypted payload: decrypt the wrapper, then re-parse its data into the concrete type
                    val result= EncryptUtil.decode(data = response.requestData, secretKeyStr = response.encryptedKey)
                    val typeOfT = object : TypeToken<SceniceVideoDataVO>() {}.type
                    val data = Gson().fromJson(result.toString(), ApiResponse::class.java) as ApiResponse<SceniceVideoDataVO>
                    data.data=Gson().fromJson<SceniceVideoDataVO>(Gson().toJson(data.data), typeOfT)
                    if (data.code == 0) {
                        Result.Success(data.data)
                    } else {
                        Result.Fail(ApiError(data.code?.toString() ?: "", data.msg))
                    }
                } else if (response.code == 0) {
                    Result.Success(response.data)
                } else {
                    Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation propagates instead of being reported as
                // a failure.
                throw e
            } catch (e: HttpException) {
                Result.Fail(ApiError(e.code().toString(), e.message()))
            } catch (e: Exception) {
                // Any other error, including a failed decode or parse, is reported as "UNKNOWN".
                Result.Fail(ApiError("UNKNOWN", e.message))
            }

        }
        // Runs after withContext returns, so the callbacks are invoked back on the caller's
        // context rather than on IO.
        onResult(onSuccess, onFail, result)
    }
}
