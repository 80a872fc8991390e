/*
 * Retrofit interface with two suspend-style calls: a streamed download from any URL and a version
 * check. Each takes a Continuation. NetworkApiFactory builds the implementation once inside the
 * nested Companion, and the static apiService field and getApiService() both expose that one
 * instance.
 */
package com.dorralin.streetview.request;

import com.dorralin.streetview.version.VersionVO;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    @Streaming
    @GET
    public Object downloadApkFile(@Url String downFileUrl, Continuation<? super Response<ResponseBody>> continuation);

    @POST("checkup/version")
    public Object checkUpdate(Continuation<? super ApiResponse<VersionVO>> continuation);

    /**
     * Set when the interface is initialized. Reading Companion.INSTANCE here first runs
     * Companion's static setup, and that setup calls the factory.
     */
    public static final ApiService apiService = Companion.INSTANCE.getApiService();

    static ApiService getApiService() {
        return apiService;
    }


    final class Companion {

        private static final ApiService apiService = NetworkApiFactory.Companion.getApi(ApiService.class);
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final ApiService getApiService() {
            return apiService;
        }


    }


}
