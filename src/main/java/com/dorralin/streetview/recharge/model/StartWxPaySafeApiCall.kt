/*
 * Calls startWxPay on StreetViewApi with a package id and source, and turns the reply into a
 * Result of PayResponseVO. If the reply carries requestData, it is decrypted with EncryptUtil
 * using its encryptedKey and parsed as an ApiResponse, and its data is converted to PayResponseVO.
 * Otherwise the reply's own code and data are used. Code 0 yields Success; any other code gives
 * Fail with that code and msg. Cancellation is rethrown, and HTTP or other exceptions become Fail
 * results.
 */
package com.dorralin.streetview.recharge.model

import android.util.Log

import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.util.EncryptUtil
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.google.gson.Gson

import java.util.concurrent.CancellationException

import retrofit2.HttpException

suspend fun startWxPaySafeApiCall(payPackageId:Int,paySrc:String): Result<PayResponseVO> {
    return try {
        val response = StreetViewApi.api.startWxPay(payPackageId,paySrc)
        
        // Encrypted response: decrypt it, then re-map the untyped data to the target type
        if(!response.requestData.isNullOrEmpty()){
            // Captured up front because the raw ApiResponse class has no type argument, so Gson
            // cannot learn the data type from it.
            val type = object : com.google.gson.reflect.TypeToken<PayResponseVO>() {}.type
            var jsonBody = EncryptUtil.decode(response.requestData,
                response.encryptedKey)
            
            val resultNew = Gson()
            // Parsing against the raw class fills data with generic maps and lists, and the
            // unchecked cast does not convert them.
            var apiResponse = resultNew.fromJson(jsonBody , com.dorralin.streetview.request.ApiResponse::class.java) as ApiResponse<PayResponseVO>
            
            val gson = Gson()
            // Writing the untyped data back to JSON and reading it again with the TypeToken is the
            // step that yields a real PayResponseVO.
            val json = gson.toJson(apiResponse.data)
            
            val dataObject = gson.fromJson<PayResponseVO>(json, type)
            apiResponse.data = dataObject
            
            
            // A null code is not 0, so it also ends in Fail.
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
        // Rethrown so the calling coroutine still ends as cancelled; the generic Exception branch
        // below would otherwise catch it.
        throw e
    } catch (e: HttpException) {
        Log.d("NetWorkError", "HttpException "+e.message() )
        // Retrofit raises this for non-2xx replies, and the HTTP status becomes the error code.
        Result.Fail(ApiError(e.code().toString(), e.message()))
    } catch (e: Exception) {
        Log.d("NetWorkError", "Exception "+e.message )
        Result.Fail(ApiError("UNKNOWN", e.message))
    }
}
