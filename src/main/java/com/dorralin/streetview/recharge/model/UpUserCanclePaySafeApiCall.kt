/*
 * Reports a user-cancelled payment through StreetViewApi's upUserCanclePay, passing order id,
 * payment, app code and source, and wraps the reply in a Result of RemoteSyncResultVO. When
 * requestData is present, the body is decrypted with the reply's encryptedKey, parsed as a raw
 * ApiResponse, and its data round-tripped through JSON into RemoteSyncResultVO. Otherwise the
 * outer reply's code, data and msg are read directly. Either way, only code 0 gives Success.
 * Coroutine cancellation propagates, while HTTP failures and any other exception are returned as
 * Fail.
 */
package com.dorralin.streetview.recharge.model

import android.util.Log

import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.util.EncryptUtil
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO
import com.google.gson.Gson

import java.util.concurrent.CancellationException

import retrofit2.HttpException

suspend fun upUserCanclePaySafeApiCall(orderId: Long, payment: String,appCode :String,paySrc:String): Result<RemoteSyncResultVO> {
    return try {
        val response = StreetViewApi.api.upUserCanclePay(orderId, payment, appCode ,paySrc)
        
        // Encrypted response: decrypt it, then re-map the untyped data to the target type
        if(!response.requestData.isNullOrEmpty()){
            // The TypeToken keeps the generic target type, which the raw ApiResponse class used
            // for parsing cannot supply.
            val type = object : com.google.gson.reflect.TypeToken<RemoteSyncResultVO>() {}.type
            var jsonBody = EncryptUtil.decode(response.requestData,
                response.encryptedKey)
            
            val resultNew = com.google.gson.Gson()
            // Gson sees only the raw class here, so data comes back as untyped maps; the cast to
            // ApiResponse<RemoteSyncResultVO> checks nothing at runtime.
            var apiResponse = resultNew.fromJson(jsonBody , com.dorralin.streetview.request.ApiResponse::class.java) as ApiResponse<RemoteSyncResultVO>
            
            val gson = com.google.gson.Gson()
            val json = gson.toJson(apiResponse.data)
            
            // Re-reading the serialized data with the TypeToken converts the map into a
            // RemoteSyncResultVO before it is stored back into data.
            val dataObject = gson.fromJson<RemoteSyncResultVO>(json, type)
            apiResponse.data = dataObject
            
            
            // Codes other than 0, including null, go to Fail with the decrypted msg.
            if (apiResponse.code == 0) {
                Result.Success(apiResponse.data )
            } else {
                Result.Fail(ApiError(apiResponse.code?.toString() ?: "", apiResponse.msg))
            }
        }else{
            if (response.code == 0) {
                Result.Success(response.data )
            } else {
                Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
            }
        }
        
        
        
        
        
    } catch (e: CancellationException) {
        Log.d("NetWorkError", "CancellationException "+e.message )
        // Must stay ahead of the Exception catch, which would otherwise turn cancellation into a
        // Fail result.
        throw e
    } catch (e: HttpException) {
        Log.d("NetWorkError", "HttpException "+e.message() )
        // e.code() is the HTTP status of the failed reply.
        Result.Fail(ApiError(e.code().toString(), e.message()))
    } catch (e: Exception) {
        Log.d("NetWorkError", "Exception "+e.message )
        // Any other failure, including decryption or parsing errors, is reported under the fixed
        // code UNKNOWN.
        Result.Fail(ApiError("UNKNOWN", e.message))
    }
}
