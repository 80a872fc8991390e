/*
 * Places a location pay order through StreetViewApi and turns the reply into a Result. When the
 * reply carries requestData, that payload is decoded with the reply's encryptedKey and parsed as a
 * new ApiResponse, and its code, msg and data are used in place of the outer ones. Otherwise the
 * outer reply is used as it is. HTTP and other failures become Result.Fail, while coroutine
 * cancellation propagates.
 */
package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.ApiResponse
import com.dorralin.streetview.request.Result
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.util.EncryptUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.concurrent.CancellationException

import retrofit2.HttpException

/**
 * 位置支付下单，加密响应先解密再解析
 * @param orderId Long
 * @param payment String
 * @param appCode String
 * @param paySrc String
 * @return Result<RemoteSyncResultVO>
 */
suspend fun addLoctionPayOrderCall(
    orderId: Long,
    payment:String,appCode:String,
    paySrc:String
): Result<RemoteSyncResultVO> {
    try {
        StreetViewApi.api.addLoctionPayOrder(orderId, payment,appCode,paySrc).run {
            // A null or empty requestData means the reply is not encoded, so the else branch reads
            // code, msg and data straight from it.
            return if (!requestData.isNullOrEmpty()) {
                (object:TypeToken<RemoteSyncResultVO>(){}.type).let { responseType ->
                    (Gson().fromJson(
                        EncryptUtil.decode( requestData , encryptedKey).toString(),
                        ApiResponse::class.java as Type
                    ) as ApiResponse<RemoteSyncResultVO>).apply {
                        // Parsing against the raw ApiResponse class leaves data without its
                        // concrete type, so it is written back to JSON and read again through the
                        // RemoteSyncResultVO token.
                        data = Gson().fromJson(
                            Gson().toJson(data),
                            responseType
                        )
                    }
                }.run {
                    if(code != 0){
                        Result.Fail(ApiError(code?.toString() ?: "", msg))
                    }else{
                        Result.Success(data)
                    }
                }
            } else {
                if (code != 0) {
                    Result.Fail(ApiError(code?.toString() ?: "", msg))
                } else {
                    Result.Success(data)
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        return Result.Fail(ApiError(e.code().toString(), e.message()))
    } catch (e: Exception) {
        return Result.Fail(ApiError("UNKNOWN", e.message))
    }
}
