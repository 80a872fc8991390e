/*
 * Declares a private static map from strings to objects and an empty nested RetrofitBuilder class.
 */
package com.app.library.baseRequest;

import java.util.HashMap;

/**
 * Description : 服务
 */
public final class RequestServiceUtil {

    private static HashMap<String, Object> sApis = new HashMap<>();

    public static final class RetrofitBuilder {
    }
}
