/*
 * Declares Retrofit endpoints written as suspend functions taking a Continuation: a streaming GET
 * to any full URL for file downloads, and a POST to checkup/version that returns
 * ApiResponse<VersionVO>. The nested Companion builds one shared implementation through
 * NetworkApiFactory when it is initialized.
 */
package com.app.library.baseRequest;

import com.app.library.network.ApiResponse;
import com.app.library.network.NetworkApiFactory;
import com.app.library.version.VersionVO;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Description : 通用网络请求
 */

public interface ApiService {

    @NotNull
    Companion instance = Companion.instance;

    /**
     * 下载文件
     */
    @GET
    @Streaming
    @Nullable
    Object downloadFile(@Url @NotNull String url, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * 检测更新
     */
    @POST("checkup/version")
    @Nullable
    Object checkVersion(@NotNull Continuation<? super ApiResponse<VersionVO>> continuation);

    final class Companion {

        public static final Companion instance = new Companion();
        @NotNull
        public static final ApiService api = NetworkApiFactory.instance.create(ApiService.class);
    }
}
