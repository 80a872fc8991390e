/*
 * Holds app-wide static settings and the Application; getAppContext throws
 * ExceptionInInitializerError while application is still null, so it must be assigned before any
 * call.
 */
package com.app.library;

import android.app.Application;
import android.content.Context;

public class BaseAppConfig {

    public static String appToken;
    public static String appChannel;
    public static String appSecret;
    public static Application application;

    public static Context getAppContext() {
        if (application == null)
            throw new ExceptionInInitializerError("\u8bf7\u5148\u5728\u5168\u5c40Application\u4e2d\u8c03\u7528 AppConfig.init() \u521d\u59cb\u5316\uff01");
        return application;
    }
}
