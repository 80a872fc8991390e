/*
 * Loads paged list data from StreetViewApi and hands each outcome to caller-supplied callbacks.
 * Every method follows the same path: the network call runs on Dispatchers.IO, and the reply
 * becomes a Result.Success or Result.Fail. That result is then passed to handleResult from
 * CommonResultInteractor together with onSuccess and onError. A reply with a non-empty requestData
 * is decrypted with its encryptedKey and parsed as a fresh ApiResponse; otherwise the plain code,
 * msg and data fields are used. Only a code equal to 0 counts as success, and cancellation is
 * rethrown rather than reported.
 */
package com.dorralin.streetview.main.domestic.model.interactor

import android.util.Log
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result
import com.app.library.network.util.EncryptUtil
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.main.domestic.model.vo.HotScenicListVO
import com.dorralin.streetview.main.domestic.model.vo.ProvinceListVO
import com.dorralin.streetview.main.main.model.SliderDataListVO
import com.dorralin.streetview.network.StreetViewApi
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Keeps no fields of its own, and each call builds its own Gson instances, so separate calls share
 * no state here.
 */
class DomesticInteractor : CommonResultInteractor() {

    /**
     * page and range go unchanged to fetchHomeData; the callbacks run only after the IO work has
     * finished.
     */
    suspend fun getHotScenicList(page: Int, range: Int, onSuccess: (HotScenicListVO) -> Unit, onError : (ApiError) -> Unit) {
        // The value of the try expression, a Success, a Fail or a rethrown cancellation, becomes
        // result.
        val result = withContext(Dispatchers.IO) {
            try {
                val data = StreetViewApi.api.fetchHomeData(page,range)
                // An encrypted payload is decrypted and its data re-parsed into the concrete type
                if (!data.requestData.isNullOrEmpty()){
                    val typeToken = object : TypeToken<HotScenicListVO>() {}.type
                    // Parsing against the raw ApiResponse class gives Gson no type argument, so
                    // data comes back as generic maps and lists; the cast to
                    // ApiResponse<HotScenicListVO> is unchecked.
                    val response = Gson().fromJson(EncryptUtil.decrypt(data.requestData,data.encryptedKey), ApiResponse::class.java) as ApiResponse<HotScenicListVO>
                    // Serialising the untyped data back to JSON and reading it with typeToken
                    // turns it into a real HotScenicListVO; without this round trip onSuccess
                    // would receive a map where the typed value is expected.
                    response.data = Gson().fromJson(Gson().toJson(response.data),typeToken)

                    // A null code counts as failure: code 0 gives Success, while code 5 gives Fail
                    // with error code "5".
                    if (response.code != null && response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        // With a null code, the error code falls back to an empty string and msg
                        // is passed through as is.
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }else{
                    // Plain replies are already typed by the API call, so no re-parse is needed on
                    // this branch.
                    if (data.code != null && data.code == 0) {
                        Result.Success(data.data)
                    } else {
                        Result.Fail(ApiError(data.code?.toString() ?: "", data.msg))
                    }
                }


            } catch (exception: CancellationException) {
                // Rethrown so that cancelling the calling coroutine propagates instead of becoming
                // a Fail; this catch must stay ahead of the generic Exception catch, which would
                // otherwise absorb it.
                Log.d("NetWorkError", "CancellationException " + exception.message)
                throw exception
            } catch (exception: HttpException) {
                Log.d("NetWorkError", "HttpException " + exception.message())
                // The HTTP status becomes the error code, so a 404 reply yields ApiError("404",
                // message).
                Result.Fail(ApiError(exception.code().toString(), exception.message()))
            } catch (exception: Exception) {
                Log.d("NetWorkError", "Exception " + exception.message)
                // Any other failure, including errors thrown while decrypting or parsing, is
                // reported with the code "UNKNOWN".
                Result.Fail(ApiError("UNKNOWN", exception.message))
            }
        }
        // withContext has already returned here, so the callbacks are invoked in the caller's
        // coroutine context, not on the IO dispatcher.
        handleResult(onSuccess, onError, result)
    }

     /**
      * Same pipeline as getHotScenicList, using fetchProvinceData and ProvinceListVO.
      */
     suspend fun getProvinceList(
        page: Int,
        range: Int,
        onSuccess: (ProvinceListVO) -> Unit,
        onError : (ApiError) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = StreetViewApi.api.fetchProvinceData(page,range)

                // An encrypted payload is decrypted and its data re-parsed into the concrete type
                if (!data.requestData.isNullOrEmpty()){
                    val typeToken = object : TypeToken<ProvinceListVO>() {}.type
                    val response = Gson().fromJson(EncryptUtil.decrypt(data.requestData,data.encryptedKey), ApiResponse::class.java) as ApiResponse<ProvinceListVO>
                    // The untyped data is re-parsed into ProvinceListVO for the same reason as the
                    // first method.
                    response.data = Gson().fromJson(Gson().toJson(response.data),typeToken)

                    if (response.code != null && response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }else{
                    if (data.code != null && data.code == 0) {
                        Result.Success(data.data)
                    } else {
                        Result.Fail(ApiError(data.code?.toString() ?: "", data.msg))
                    }
                }
            } catch (exception: CancellationException) {
                Log.d("NetWorkError", "CancellationException " + exception.message)
                // Cancellation must escape so that the caller's scope can finish cancelling.
                throw exception
            } catch (exception: HttpException) {
                Log.d("NetWorkError", "HttpException " + exception.message())
                Result.Fail(ApiError(exception.code().toString(), exception.message()))
            } catch (exception: Exception) {
                Log.d("NetWorkError", "Exception " + exception.message)
                Result.Fail(ApiError("UNKNOWN", exception.message))
            }
        }
        // Exactly one Result, success or failure, reaches handleResult per call unless the
        // coroutine was cancelled.
        handleResult(onSuccess, onError, result)
    }




    /**
     * Same pipeline, using fetchNotices, with the payload typed as SliderDataListVO.
     */
    suspend fun getHomeNotice(page: Int, range: Int, onSuccess: (SliderDataListVO) -> Unit, onError: (ApiError) -> Unit) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = StreetViewApi.api.fetchNotices(page, range)

                // An encrypted payload is decrypted and its data re-parsed into the concrete type
                if (!data.requestData.isNullOrEmpty()){
                    val typeToken = object : TypeToken<SliderDataListVO>() {}.type
                    val response = Gson().fromJson(EncryptUtil.decrypt(data.requestData,data.encryptedKey), ApiResponse::class.java) as ApiResponse<SliderDataListVO>
                    // The re-parse gives SliderDataListVO, the type onSuccess expects.
                    response.data = Gson().fromJson(Gson().toJson(response.data),typeToken)

                    if (response.code != null && response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }else{
                    if (data.code != null && data.code == 0) {
                        Result.Success(data.data)
                    } else {
                        Result.Fail(ApiError(data.code?.toString() ?: "", data.msg))
                    }
                }
            } catch (exception: CancellationException) {
                Log.d("NetWorkError", "CancellationException " + exception.message)
                throw exception
            } catch (exception: HttpException) {
                Log.d("NetWorkError", "HttpException " + exception.message())
                // The HTTP status code is converted to text so it fits the string code field of
                // ApiError.
                Result.Fail(ApiError(exception.code().toString(), exception.message()))
            } catch (exception: Exception) {
                Log.d("NetWorkError", "Exception " + exception.message)
                Result.Fail(ApiError("UNKNOWN", exception.message))
            }
        }
        handleResult(onSuccess, onError, result)
    }

     /**
      * Same pipeline, using fetchHistoricSites, with data typed as ProvinceScenicListVO.
      */
     suspend fun getHistoricalSite(
        page: Int,
        range: Int,
        onSuccess: (ProvinceScenicListVO) -> Unit, onError : (ApiError) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                val data = StreetViewApi.api.fetchHistoricSites(page,range)

                // An encrypted payload is decrypted and its data re-parsed into the concrete type
                if (!data.requestData.isNullOrEmpty()){
                    val typeToken = object : TypeToken<ProvinceScenicListVO>() {}.type
                    val response = Gson().fromJson(EncryptUtil.decrypt(data.requestData,data.encryptedKey), ApiResponse::class.java) as ApiResponse<ProvinceScenicListVO>
                    // The round trip through JSON converts the generic map into
                    // ProvinceScenicListVO before the code check.
                    response.data = Gson().fromJson(Gson().toJson(response.data),typeToken)

                    if (response.code != null && response.code == 0) {
                        Result.Success(response.data)
                    } else {
                        Result.Fail(ApiError(response.code?.toString() ?: "", response.msg))
                    }
                }else{
                    if (data.code != null && data.code == 0) {
                        Result.Success(data.data)
                    } else {
                        Result.Fail(ApiError(data.code?.toString() ?: "", data.msg))
                    }
                }
            } catch (exception: CancellationException) {
                Log.d("NetWorkError", "CancellationException " + exception.message)
                throw exception
            } catch (exception: HttpException) {
                Log.d("NetWorkError", "HttpException " + exception.message())
                Result.Fail(ApiError(exception.code().toString(), exception.message()))
            } catch (exception: Exception) {
                Log.d("NetWorkError", "Exception " + exception.message)
                // Decryption or parse failures on the encrypted branch land here as "UNKNOWN".
                Result.Fail(ApiError("UNKNOWN", exception.message))
            }
        }
        // Runs after the IO block, so callback work stays off Dispatchers.IO.
        handleResult(onSuccess, onError, result)
    }



}
