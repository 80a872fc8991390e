/*
 * Four suspend calls each fetch one server endpoint on the IO dispatcher, turn the reply into a
 * Success or Fail result, and pass that result with the caller's two callbacks to handleResult
 * from the base class. A reply either carries an encrypted requestData string, which is decrypted
 * with its encryptedKey and parsed by Gson into a code, msg and data, or carries code, msg and
 * data in plain form. Code 0 becomes Success; any other code, an HTTP error or any other exception
 * becomes Fail with an ApiError, while cancellation is rethrown. The methods share no state and
 * need no call order.
 */
package com.dorralin.streetview.main.main

import android.util.Log
import com.app.library.baseRequest.ApiService
import com.app.library.network.ApiError
import com.app.library.network.ApiResponse
import com.app.library.network.Result.Fail
import com.app.library.network.Result.Success
import com.app.library.network.util.EncryptUtil
import com.app.library.version.VersionVO
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.main.main.model.OldUserDialogVO
import com.dorralin.streetview.main.main.model.SliderDataListVO
import com.dorralin.streetview.main.main.model.UpUserAddressVO
import com.dorralin.streetview.network.StreetViewApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Holds no fields, so one instance can serve any number of calls, and handleResult from
 * CommonResultInteractor is the last step of every method.
 */
class MainInteractor : CommonResultInteractor() {

    /**
     * 检测版本更新
     */
    suspend fun checkUpdate(
        onSuccess: (VersionVO) -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        // The block's value becomes result, so each branch below must end in a Success or Fail
        // expression. handleResult runs only after withContext returns, back in the caller's
        // context.
        val result = withContext(Dispatchers.IO) {
            try {
                val resp = ApiService.api.checkVersion()
                // Null and "" both count as not encrypted. For example, requestData "" with code 0
                // goes to the plain branch and yields Success(resp.data).
                if (!resp.requestData.isNullOrEmpty()) {
                    // encrypted payload: decrypt, then re-parse the data into the concrete type
                    val decryptedJson = EncryptUtil.decrypt(resp.requestData, resp.encryptedKey)
                    // Parsing against the raw ApiResponse class gives Gson no type for data, so
                    // data comes out as generic JSON structures. The cast is unchecked and does
                    // not convert them.
                    val statusDetailBean =
                        Gson().fromJson(decryptedJson, ApiResponse::class.java) as ApiResponse<VersionVO>
                    val itemType = object : TypeToken<VersionVO>() {}.type
                    // Writing that generic data back to JSON and reading it again with the
                    // TypeToken below turns it into a real VersionVO instance.
                    val itemJson = Gson().toJson(statusDetailBean.data)
                    statusDetailBean.data =
                        Gson().fromJson<VersionVO>(itemJson, itemType)
                    // code is nullable. A null code is not 0, so it fails with an empty code
                    // string; code 1001 gives ApiError("1001", msg).
                    if (statusDetailBean.code == 0) {
                        Success(
                            statusDetailBean.data,
                        )
                    } else {
                        // The labelled return leaves the withContext block with this Fail, the
                        // same value the if-else expression would produce.
                        return@withContext Fail(
                            ApiError(
                                statusDetailBean.code?.toString() ?: "",
                                statusDetailBean.msg
                            )
                        )
                    }
                } else {
                    // Here the plain reply's own code and data are used with no decryption or
                    // re-parsing.
                    if (resp.code == 0) {
                        Success(resp.data)
                    } else {
                        Fail(ApiError(resp.code?.toString() ?: "", resp.msg))
                    }
                }
            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                Fail(
                    ApiError(
                        e.code().toString(),
                        e.message(),
                    ),
                )
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                Fail(
                    ApiError(
                        "UNKNOWN",
                        e.message,
                    ),
                )
            }
        }
        // On success, onSuccess receives the data from whichever branch produced it.
        handleResult(onSuccess, onError, result)
    }


    /**
     * 老用户开通Vip Dialog
     */
    suspend fun getOldUserOpenVipDialog(
        onSuccess: (dialog: OldUserDialogVO) -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                // Same flow as checkUpdate, but the request goes through StreetViewApi instead of
                // ApiService.
                val resp = StreetViewApi.api.fetchHomeDialog()
                if (!resp.requestData.isNullOrEmpty()) {
                    val decryptedJson = EncryptUtil.decrypt(resp.requestData, resp.encryptedKey)
                    val statusDetailBean =
                        Gson().fromJson(decryptedJson, ApiResponse::class.java) as ApiResponse<OldUserDialogVO>
                    // The TypeToken fixes the second parse to OldUserDialogVO, so a data shape
                    // that does not match fails in Gson and becomes the "UNKNOWN" Fail.
                    val itemType = object : TypeToken<OldUserDialogVO>() {}.type
                    val itemJson = Gson().toJson(statusDetailBean.data)
                    statusDetailBean.data =
                        Gson().fromJson<OldUserDialogVO>(itemJson, itemType)
                    if (statusDetailBean.code == 0) {
                        Success(
                            statusDetailBean.data,
                        )
                    } else {
                        return@withContext Fail(
                            ApiError(
                                statusDetailBean.code?.toString() ?: "",
                                statusDetailBean.msg
                            )
                        )
                    }
                } else {
                    if (resp.code == 0) {
                        Success(resp.data)
                    } else {
                        Fail(ApiError(resp.code?.toString() ?: "", resp.msg))
                    }
                }
            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                Fail(
                    ApiError(
                        e.code().toString(),
                        e.message(),
                    ),
                )
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                Fail(
                    ApiError(
                        "UNKNOWN",
                        e.message,
                    ),
                )
            }
        }
        // handleResult receives the dialog result exactly as checkUpdate hands over its version
        // result.
        handleResult(onSuccess, onError, result)
    }

    /**
     * 更新用户定位信息
     *
     * @param address   联系地址
     * @param city      城市
     * @param provicen  省份
     */
    suspend fun upUserAddress(
        address: String,
        city: String,
        provicen: String,
        onSuccess: (UpUserAddressVO) -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        val result = withContext(Dispatchers.IO) {
            try {
                // address, city and provicen are sent as given, with no checking here, so empty
                // strings go to the server unchanged.
                val resp = StreetViewApi.api.uploadUserLocation(address, city, provicen)
                if (!resp.requestData.isNullOrEmpty()) {
                    val decryptedJson = EncryptUtil.decrypt(resp.requestData, resp.encryptedKey)
                    val statusDetailBean =
                        Gson().fromJson(decryptedJson, ApiResponse::class.java) as ApiResponse<UpUserAddressVO>
                    val itemType = object : TypeToken<UpUserAddressVO>() {}.type
                    val itemJson = Gson().toJson(statusDetailBean.data)
                    statusDetailBean.data =
                        Gson().fromJson<UpUserAddressVO>(itemJson, itemType)
                    // A nonzero code from the decrypted body fails even though the upload request
                    // itself returned a 2xx status.
                    if (statusDetailBean.code == 0) {
                        Success(
                            statusDetailBean.data,
                        )
                    } else {
                        return@withContext Fail(
                            ApiError(
                                statusDetailBean.code?.toString() ?: "",
                                statusDetailBean.msg
                            )
                        )
                    }
                } else {
                    if (resp.code == 0) {
                        Success(resp.data)
                    } else {
                        Fail(ApiError(resp.code?.toString() ?: "", resp.msg))
                    }
                }
            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                Fail(
                    ApiError(
                        e.code().toString(),
                        e.message(),
                    ),
                )
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                Fail(
                    ApiError(
                        "UNKNOWN",
                        e.message,
                    ),
                )
            }
        }
        // onSuccess receives the decoded UpUserAddressVO.
        handleResult(onSuccess, onError, result)
    }

    /**
     * 获取首页公告
     */
    suspend fun getHomeNotice(
        onSuccess: ((SliderDataListVO) -> Unit)?,
        onError: ((ApiError) -> Unit)?
    ) {
        // Unlike the other three methods, this one takes nullable callbacks and passes them
        // unchanged to handleResult.
        val result = withContext(Dispatchers.IO) {
            try {
                // Both arguments are fixed at 0, so callers cannot choose what is passed here.
                val resp = StreetViewApi.api.fetchNotices(0, 0)
                if (!resp.requestData.isNullOrEmpty()) {
                    val decryptedJson = EncryptUtil.decrypt(resp.requestData, resp.encryptedKey)
                    val statusDetailBean =
                        Gson().fromJson(decryptedJson, ApiResponse::class.java) as ApiResponse<SliderDataListVO>
                    val itemType = object : TypeToken<SliderDataListVO>() {}.type
                    val itemJson = Gson().toJson(statusDetailBean.data)
                    statusDetailBean.data =
                        Gson().fromJson<SliderDataListVO>(itemJson, itemType)
                    // The rules match the other methods: only code 0 gives Success, and a null
                    // code gives ApiError("", msg).
                    if (statusDetailBean.code == 0) {
                        Success(
                            statusDetailBean.data,
                        )
                    } else {
                        return@withContext Fail(
                            ApiError(
                                statusDetailBean.code?.toString() ?: "",
                                statusDetailBean.msg
                            )
                        )
                    }
                } else {
                    if (resp.code == 0) {
                        Success(resp.data)
                    } else {
                        Fail(ApiError(resp.code?.toString() ?: "", resp.msg))
                    }
                }
            } catch (e: CancellationException) {
                Log.d("NetWorkError", "CancellationException ${e.message}")
                throw e
            } catch (e: HttpException) {
                Log.d("NetWorkError", "HttpException ${e.message()}")
                Fail(
                    ApiError(
                        e.code().toString(),
                        e.message(),
                    ),
                )
            } catch (e: Exception) {
                Log.d("NetWorkError", "Exception ${e.message}")
                Fail(
                    ApiError(
                        "UNKNOWN",
                        e.message,
                    ),
                )
            }
        }
        // The notice result goes to handleResult in the same way, even when either callback is
        // null.
        handleResult(onSuccess, onError, result)
    }

}
