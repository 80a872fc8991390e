/*
 * Fetches four lists from the street-view backend, each by page and range, and reports each
 * outcome through callbacks supplied by the caller. Every method runs the same pipeline. It calls
 * StreetViewApi on the IO dispatcher and decrypts and re-parses the body when it carries encrypted
 * requestData. It then maps the response code, or any thrown exception, to a Result and hands that
 * Result with both callbacks to the inherited onResult. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.dorralin.streetview.activity.domestic.model.interactor

import com.dorralin.streetview.activity.domestic.model.vo.HotScenicListVO
import com.dorralin.streetview.activity.domestic.model.vo.ProvinceListVO
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO
import com.dorralin.streetview.model.SliderDataListVO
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

/**
 * Every method is a suspend function, so callers must invoke it from a coroutine; it returns only
 * after onResult has been called or an exception has escaped.
 */
class DomesticInteractor : CommonResultInteractor() {

    //************************************************  获取省份列表  **************************************************
    suspend fun getProvinceList(
        page: Int,
        range: Int,
        onSuccess: (ProvinceListVO?) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        // The network call, the decryption and the Gson parsing all run on Dispatchers.IO.
        // withContext then resumes on the caller's dispatcher, so onResult below runs there and
        // not on the IO pool.
        val result: Result<ProvinceListVO?> = withContext(Dispatchers.IO) {
            try {
                var apiResponse = StreetViewApi.api.getProvinceList(page, range)
                // Decryption happens only when requestData is non-null and non-empty; otherwise
                // the response Retrofit already parsed is used unchanged.
                if (apiResponse.requestData != null && apiResponse.requestData?.isNotEmpty()!!) {
                    val type = object : TypeToken<ProvinceListVO?>() {}.type
                    // 请求包含加密数据，需要解密后重新解析
                    val decodeStr = EncryptUtil.decode(
                        apiResponse.requestData,
                        apiResponse.encryptedKey
                    ).toString()
                    // Parsing into the raw ApiResponse class gives Gson no type for data, so data
                    // comes out as generic maps and lists rather than a ProvinceListVO.
                    apiResponse = Gson().fromJson(decodeStr, ApiResponse::class.java) as ApiResponse<ProvinceListVO>
                    // Serialising data back to JSON and reading it again with the TypeToken turns
                    // those generic maps into a real ProvinceListVO; without this step, data would
                    // hold a map, not the VO.
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), type)
                }
                // Code 0 is the only success value. For example, code 0 with null data still
                // yields Success(null), which fits the nullable onSuccess parameter.
                if (apiResponse.code == 0) {
                    // 直接返回最外层数据
                    Result.Success(apiResponse.data)
                } else {
                    // A null code becomes an empty error code and any other code is stringified.
                    // For example, code 1001 with msg "busy" gives ApiError("1001", "busy").
                    val errorCode = if (apiResponse.code == null) {
                        ""
                    } else {
                        apiResponse.code.toString()
                    }
                    Result.Fail(ApiError(errorCode, apiResponse.msg))
                }
            } catch (t: CancellationException) {
                // Rethrown so that cancelling the calling coroutine stops it instead of being
                // reported as a failure.
                throw t
            } catch (t: HttpException) {
                // Retrofit raises HttpException for a non-2xx reply, and its HTTP status becomes
                // the error code; for example, a 404 reply gives ApiError("404", message).
                Result.Fail(ApiError(t.code().toString(), t.message()))
            } catch (t: Exception) {
                // Anything else, such as a JSON parse failure or an IOException from the
                // connection, is reported under the fixed code "UNKNOWN" with the exception's
                // message, which may be null.
                Result.Fail(ApiError("UNKNOWN", t.message))
            }
        }
        // Hands the Result and both callbacks to onResult, inherited from CommonResultInteractor;
        // this is the only place where the callbacks are passed on.
        onResult(onSuccess, onError, result)
    }

    //************************************************  获取热门景点  **************************************************
    suspend fun getHotScenicList(
        page: Int,
        range: Int,
        onSuccess: (HotScenicListVO?) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        // Same pipeline as getProvinceList, differing only in the endpoint and in HotScenicListVO
        // as the target type of the TypeToken re-parse.
        val result: Result<HotScenicListVO?> = withContext(Dispatchers.IO) {
            try {
                var apiResponse = StreetViewApi.api.getHotScenicList(page, range)
                if (apiResponse.requestData != null && apiResponse.requestData?.isNotEmpty()!!) {
                    val type = object : TypeToken<HotScenicListVO?>() {}.type
                    // 请求包含加密数据，需要解密后重新解析
                    val decodeStr = EncryptUtil.decode(
                        apiResponse.requestData,
                        apiResponse.encryptedKey
                    ).toString()
                    apiResponse = Gson().fromJson(decodeStr, ApiResponse::class.java) as ApiResponse<HotScenicListVO>
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), type)
                }
                if (apiResponse.code == 0) {
                    // 直接返回最外层数据
                    Result.Success(apiResponse.data)
                } else {
                    val errorCode = if (apiResponse.code == null) {
                        ""
                    } else {
                        apiResponse.code.toString()
                    }
                    Result.Fail(ApiError(errorCode, apiResponse.msg))
                }
            } catch (t: CancellationException) {
                throw t
            } catch (t: HttpException) {
                Result.Fail(ApiError(t.code().toString(), t.message()))
            } catch (t: Exception) {
                Result.Fail(ApiError("UNKNOWN", t.message))
            }
        }
        onResult(onSuccess, onError, result)
    }

    //*****************************************  获取景点通知列表-首页数据列表  ****************************************
    suspend fun getHomeNotice(
        page: Int,
        range: Int,
        onSuccess: (SliderDataListVO?) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val result: Result<SliderDataListVO?> = withContext(Dispatchers.IO) {
            try {
                var apiResponse = StreetViewApi.api.getHomeNotice(page, range)
                if (apiResponse.requestData != null && apiResponse.requestData?.isNotEmpty()!!) {
                    val type = object : TypeToken<SliderDataListVO?>() {}.type
                    // 请求包含加密数据，需要解密后重新解析
                    val decodeStr = EncryptUtil.decode(
                        apiResponse.requestData,
                        apiResponse.encryptedKey
                    ).toString()
                    // Reassigning apiResponse means the code and msg checked below come from the
                    // decrypted envelope, not from the outer reply that carried requestData.
                    apiResponse = Gson().fromJson(decodeStr, ApiResponse::class.java) as ApiResponse<SliderDataListVO>
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), type)
                }
                if (apiResponse.code == 0) {
                    // 直接返回最外层数据
                    Result.Success(apiResponse.data)
                } else {
                    val errorCode = if (apiResponse.code == null) {
                        ""
                    } else {
                        apiResponse.code.toString()
                    }
                    Result.Fail(ApiError(errorCode, apiResponse.msg))
                }
            } catch (t: CancellationException) {
                throw t
            } catch (t: HttpException) {
                Result.Fail(ApiError(t.code().toString(), t.message()))
            } catch (t: Exception) {
                Result.Fail(ApiError("UNKNOWN", t.message))
            }
        }
        onResult(onSuccess, onError, result)
    }

    //************************************************  获取古迹列表  *************************************************
    suspend fun getHistoricalSite(
        page: Int, range: Int,
        onSuccess: (ProvinceScenicListVO?) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        // Same pipeline again, with ProvinceScenicListVO as the target type; page and range are
        // passed to the API without any checks.
        val result: Result<ProvinceScenicListVO?> = withContext(Dispatchers.IO) {
            try {
                var apiResponse = StreetViewApi.api.getHistoricalSite(page, range)
                if (apiResponse.requestData != null && apiResponse.requestData?.isNotEmpty()!!) {
                    val type = object : TypeToken<ProvinceScenicListVO?>() {}.type
                    // 请求包含加密数据，需要解密后重新解析
                    val decodeStr = EncryptUtil.decode(
                        apiResponse.requestData,
                        apiResponse.encryptedKey
                    ).toString()
                    apiResponse = Gson().fromJson(decodeStr, ApiResponse::class.java) as ApiResponse<ProvinceScenicListVO>
                    apiResponse.data = Gson().fromJson(Gson().toJson(apiResponse.data), type)
                }
                if (apiResponse.code == 0) {
                    // 直接返回最外层数据
                    Result.Success(apiResponse.data)
                } else {
                    val errorCode = if (apiResponse.code == null) {
                        ""
                    } else {
                        apiResponse.code.toString()
                    }
                    Result.Fail(ApiError(errorCode, apiResponse.msg))
                }
            } catch (t: CancellationException) {
                throw t
            } catch (t: HttpException) {
                Result.Fail(ApiError(t.code().toString(), t.message()))
            } catch (t: Exception) {
                Result.Fail(ApiError("UNKNOWN", t.message))
            }
        }
        // Reached only when no CancellationException escaped above, so a cancelled call never
        // reaches onResult or either callback.
        onResult(onSuccess, onError, result)
    }
}
