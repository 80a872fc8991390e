/*
 * Runs the login-related API calls on the IO dispatcher and turns each reply into Result.Success
 * or Result.Fail, which onResult then routes to the caller's callbacks. When a reply carries
 * non-empty requestData, the real reply is decrypted with EncryptUtil.decode and encryptedKey,
 * parsed again as ApiResponse, and its data converted to the concrete VO type. A code of 0 means
 * success. Any other code, an HttpException or any other exception becomes an ApiError. Coroutine
 * cancellation is rethrown rather than reported.
 */
package com.dorralin.streetview.login.model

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

class AuthSmsInteractor : CommonResultInteractor() {

    /**
     * Suspends until the network call and the callback both finish. onSuccess receives the decoded
     * VerifyAuthResponseVO, and onError receives the mapped ApiError.
     */
    suspend fun authLogin(token:String,onSuccess: (VerifyAuthResponseVO) -> Unit, onError: (ApiError) -> Unit) {
        val result = withContext(Dispatchers.IO) {
            try {
                var apiResponse = StreetViewApi.api.authLogin(token)
                // A null or empty requestData means the reply is not encrypted, so the else branch
                // uses the fields exactly as received.
                if (apiResponse.requestData != null && apiResponse.requestData.length>0) {
                    val type = object : TypeToken< VerifyAuthResponseVO>(){}.type
                    // Gson parses into the raw ApiResponse class, so data comes out in Gson's
                    // generic form (maps and lists) rather than as a VerifyAuthResponseVO. The
                    // cast is unchecked and does not convert it.
                    apiResponse = Gson().fromJson(EncryptUtil.decode(apiResponse.requestData,apiResponse.encryptedKey).toString(), ApiResponse::class.java) as ApiResponse<VerifyAuthResponseVO>
                    // Serializing data back to JSON and parsing it with the TypeToken is what
                    // turns the generic map into a real VerifyAuthResponseVO. Without this step,
                    // onSuccess would receive a map and fail when cast.
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), type)
                    // A null code is not equal to 0, so it counts as a failure.
                    if (apiResponse.code==0) {
                        Result.Success(apiResponse.data)
                    } else {
                        // When code is null, the ApiError code is an empty string. For example, a
                        // code of 1002 becomes "1002".
                        Result.Fail(ApiError(apiResponse.code?.toString()?:"",apiResponse.msg))
                    }
                } else {
                    if (apiResponse.code==0) {
                        Result.Success(apiResponse.data)
                    } else {
                        Result.Fail(ApiError(apiResponse.code?.toString()?:"",apiResponse.msg))
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation must pass through so the coroutine stops. Otherwise the catch-all
                // below would swallow it as "UNKNOWN".
                throw e
            } catch (e: HttpException) {
                // Uses the HTTP status as the error code, for example "500" together with its
                // status message.
                Result.Fail(ApiError(e.code().toString(),e.message()))
            } catch (e: Exception) {
                // Also catches failures from decryption, JSON parsing or the VO conversion, so
                // none of them reach the caller as an exception.
                Result.Fail(ApiError("UNKNOWN",e.message))
            }
        }
        // Runs after withContext returns, so the callbacks run on the caller's context, not on the
        // IO dispatcher.
        onResult(onSuccess, onError, result)
    }



    suspend fun regist(phone: String, onSuccess: (SignupResponseVO) -> Unit, onError: (ApiError) -> Unit) {


    }

    /**
     * Follows the same decrypt, convert and map flow as authLogin, but the success value is a
     * VerifyCodeResponseVO.
     */
    suspend fun verifSmsCode(phone: String,token: String,sms_code: String,deviceId: String,onSuccess: (VerifyCodeResponseVO) -> Unit, onError: (ApiError) -> Unit) {

        val result = withContext(Dispatchers.IO) {
            try {
                // Sends phone, token, sms_code and deviceId in that order.
                var apiResponse = StreetViewApi.api.verifyLogin(phone, token,sms_code, deviceId)
                if (apiResponse.requestData != null && apiResponse.requestData.length>0) {
                    val type = object : TypeToken< VerifyCodeResponseVO>(){}.type
                    apiResponse = Gson().fromJson(EncryptUtil.decode(apiResponse.requestData,apiResponse.encryptedKey).toString(), ApiResponse::class.java) as ApiResponse<VerifyCodeResponseVO>
                    // Same JSON round trip as in authLogin, turning the generic data into a
                    // VerifyCodeResponseVO.
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), type)
                    if  (apiResponse.code==0) {
                        Result.Success(apiResponse.data)
                    } else {
                        Result.Fail(ApiError(apiResponse.code?.toString()?:"",apiResponse.msg))
                    }
                } else {
                    if  (apiResponse.code==0) {
                        Result.Success(apiResponse.data)
                    } else {
                        Result.Fail(ApiError(apiResponse.code?.toString()?:"",apiResponse.msg))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                Result.Fail(ApiError(e.code().toString(),e.message()))
            } catch (e: Exception) {
                Result.Fail(ApiError("UNKNOWN",e.message))
            }
        }
        onResult(onSuccess, onError, result)
    }

    /**
     * This single-argument overload passes phone in both the first and second parameter positions
     * of api.login.
     */
    suspend fun login(phone: String, onSuccess: (LoginResponseVO) -> Unit, onError: (ApiError) -> Unit) {

        val result = withContext(Dispatchers.IO) {
            try {
                // The third argument is fixed at false, as in the passcode overload.
                var apiResponse = StreetViewApi.api.login(phone, phone, false)
                if (apiResponse.requestData != null && apiResponse.requestData.length>0) {
                    val type = object : TypeToken< LoginResponseVO>(){}.type
                    apiResponse = Gson().fromJson(EncryptUtil.decode(apiResponse.requestData,apiResponse.encryptedKey).toString(), ApiResponse::class.java) as ApiResponse<LoginResponseVO>
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), type)
                    if (apiResponse.code==0) {
                        Result.Success(apiResponse.data)
                    } else {
                        Result.Fail(ApiError(apiResponse.code?.toString()?:"",apiResponse.msg))
                    }
                } else {
                    if (apiResponse.code==0) {
                        Result.Success(apiResponse.data)
                    } else {
                        Result.Fail(ApiError(apiResponse.code?.toString()?:"",apiResponse.msg))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                Result.Fail(ApiError(e.code().toString(),e.message()))
            } catch (e: Exception) {
                Result.Fail(ApiError("UNKNOWN",e.message))
            }
        }
        onResult(onSuccess, onError, result)
    }

    /**
     * Differs from the overload above only in passing the supplied passcode as the second
     * argument. Response handling is identical.
     */
    suspend fun login(phone: String, passcode:String, onSuccess: (LoginResponseVO) -> Unit, onError: (ApiError) -> Unit) {
        val result = withContext(Dispatchers.IO) {
            try {
                var apiResponse = StreetViewApi.api.login(phone, passcode, false)
                if (apiResponse.requestData != null && apiResponse.requestData.length>0) {
                    val type = object : TypeToken< LoginResponseVO>(){}.type
                    apiResponse = Gson().fromJson(EncryptUtil.decode(apiResponse.requestData,apiResponse.encryptedKey).toString(), ApiResponse::class.java) as ApiResponse<LoginResponseVO>
                    // Converts the generic data into a LoginResponseVO so that onSuccess receives
                    // the typed object.
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), type)
                    if (apiResponse.code==0) {
                        Result.Success(apiResponse.data)
                    } else {
                        Result.Fail(ApiError(apiResponse.code?.toString()?:"",apiResponse.msg))
                    }
                } else {
                    if (apiResponse.code==0) {
                        Result.Success(apiResponse.data)
                    } else {
                        Result.Fail(ApiError(apiResponse.code?.toString()?:"",apiResponse.msg))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                Result.Fail(ApiError(e.code().toString(),e.message()))
            } catch (e: Exception) {
                // Any non-HTTP, non-cancellation failure is reported with the code "UNKNOWN" and
                // the exception's message, which may be null.
                Result.Fail(ApiError("UNKNOWN",e.message))
            }
        }
        // Hands the Result to onResult together with the callbacks, so exactly one of onSuccess or
        // onError is expected to fire.
        onResult(onSuccess, onError, result)
    }

}
