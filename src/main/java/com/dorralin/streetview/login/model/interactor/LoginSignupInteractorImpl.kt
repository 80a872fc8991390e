/*
 * Runs the login, signup, token check, update check and app config requests against
 * StreetViewApi.api. Every method follows the same path: it runs one API call inside a safeApiCall
 * block, then passes the response and both callbacks to the inherited onResult, which decides
 * which callback gets the result. The methods are suspend functions, so callers must invoke them
 * from a coroutine. The callbacks run from within that suspend call, not later.
 */
package com.dorralin.streetview.login.model.interactor

import com.dorralin.streetview.login.model.AppConfigResponseVO
import com.dorralin.streetview.login.model.LoginResponseVO
import com.dorralin.streetview.login.model.SignupResponseVO
import com.dorralin.streetview.login.model.VerifyAuthResponseVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.CommonResultInteractor
import com.dorralin.streetview.request.StreetViewApi
import com.dorralin.streetview.request.safeApiCall
import com.dorralin.streetview.version.VersionVO
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Keeps no fields of its own, so each request depends only on its arguments and the shared
 * StreetViewApi.api instance.
 */
internal class LoginSignupInteractorImpl : CommonResultInteractor(), LoginSignupInteractor {

    /**
     * 账号登录
     **/
    override suspend fun login(
        phone: String,
        passcode: String,
        onSuccess: (LoginResponseVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        // The third argument is passed as a fixed false on every login call.
        val response = safeApiCall {
            StreetViewApi.api.login(phone, passcode, false)
        }
        // onResult picks onSuccess or onError from the response, so this method never calls either
        // callback itself.
        onResult(onSuccess, onError, response)
    }

    /**
     * 注册
     **/
    override suspend fun signup(
        phone: String,
        passcode: String,
        onSuccess: (SignupResponseVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val mapOf = HashMap<String, String>()

        mapOf["phone"] = phone
        mapOf["pwd"] = passcode

        val bodyBuilder: MultipartBody.Builder = MultipartBody.Builder()
        bodyBuilder.setType(MultipartBody.FORM)
        var bodypart: MultipartBody.Part? = null
        for ((key, value) in mapOf) {
            val mediaType: MediaType? = "application/json;charset=utf-8".toMediaTypeOrNull()
            val photoRequestBody: RequestBody = RequestBody.create(mediaType, value)
            bodypart = MultipartBody.Part.createFormData(key, value, photoRequestBody)
            bodyBuilder.addPart(bodypart)
        }

        // The request sends the phone and passcode as direct arguments to the signup endpoint.
        val response = safeApiCall {
            StreetViewApi.api.signup(phone, passcode)
        }
        onResult(onSuccess, onError, response)
    }

    /**
     * 验证权限
     **/
    override suspend fun authLogin(
        token: String,
        onSuccess: (VerifyAuthResponseVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        // The token is passed exactly as the caller gives it.
        val response = safeApiCall {
            StreetViewApi.api.authLogin(token)
        }
        onResult(onSuccess, onError, response)
    }

    /**
     * 版本升级
     **/
    override suspend fun checkUpdate(
        onSuccess: (VersionVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val response = safeApiCall {
            StreetViewApi.api.checkUpdate()
        }
        onResult(onSuccess, onError, response)
    }

    /**
     * 获取应用配置
     **/
    override suspend fun getAppCofig(
        onSuccess: (AppConfigResponseVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        // App config comes from the getScenicVideoShowState endpoint, and its result reaches
        // onSuccess typed as AppConfigResponseVO.
        val response = safeApiCall {
            StreetViewApi.api.getScenicVideoShowState()
        }
        onResult(onSuccess, onError, response)
    }

}
