/*
 * Builds the request header map anew on each get call, mixing fixed literals, app version values
 * from HttpHeaderInterceptorKt and values stored in MMKV.
 */
package com.app.library.network;

import com.app.library.network.interceptor.HttpHeaderInterceptorKt;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.MMkvUtils;

public final class DefaultNetworkHeader implements NetworkHeader {
    @NotNull
    @Override
    public Map<String, String> get() {
        Map<String, String> stringMap = new HashMap<>();
        //添加参数
        stringMap.put("OS-TYPE", "HUAWEI");
        // Reading these static fields first triggers HttpHeaderInterceptorKt's static initializer,
        // which can throw.
        stringMap.put("APP-VERSION-NAME", HttpHeaderInterceptorKt.versionName);
        stringMap.put("APP-VERSION-CODE", HttpHeaderInterceptorKt.versionCode);
        MMkvUtils mmkvUtils = MMkvUtils.INSTANCE;
        String token = mmkvUtils.getString("user-token");
        // Each stored value that is absent (null) is sent as an empty string, so every header key
        // is present in the map.
        stringMap.put("ACCESS-TOKEN", null != token ? token : "");
        // Fixed desktop-browser User-Agent string, not derived from the device.
        stringMap.put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Safari/537.36");
        String cookie = mmkvUtils.getString("Cookie");
        stringMap.put("Cookie", null != cookie ? cookie : "");
        stringMap.put("DEVICE-BRAND", "HUAWEI");
        String lat = mmkvUtils.getString("user-lat");
        stringMap.put("user-lat", null != lat ? lat : "");
        String lon = mmkvUtils.getString("user-lon");
        stringMap.put("user-lon", null != lon ? lon : "");
        return stringMap;
    }
}
