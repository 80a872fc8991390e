/*
 * Process-wide configuration kept in static fields: an Application context, a base URL, agreement
 * and privacy URLs and two code strings. init and the setters are instance methods yet write these
 * statics, so a change made through any BaseAppConfig instance is seen by every reader.
 */
package com.dorralin.streetview.base;

import android.app.Application;
import android.content.Context;

public class BaseAppConfig {
    private static Application sContext;
    public static String AGREEMENTURL;
    public static String PRIVACYURL;
    public static String BASE_URL;
    public static String dytSrcCode;
    public static String dytPayCode;

    public static String getAGREEMENTURL() {
        return AGREEMENTURL;
    }

    public static String getPRIVACYURL() {
        return PRIVACYURL;
    }


    public void init(Application context, String baseUrl) {
        sContext = context;
        BASE_URL = baseUrl;
    }

    public void setAGREEMENTURL(String url) {
        AGREEMENTURL = url;
    }

    public void setPRIVACYURL(String url) {
        PRIVACYURL = url;
    }

    public void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
    }

    public void setDytSrcCode(String dytSrcCode) {
        BaseAppConfig.dytSrcCode = dytSrcCode;
    }

    /**
     * Calls testInitialize first, so it throws rather than returning null when init has not stored
     * a context.
     */
    public static Context getContext() {
        testInitialize();
        return sContext;
    }

    public static String getDytSrcCode() {
        return dytSrcCode;
    }

    /**
     * ExceptionInInitializerError is an Error, not an Exception, so catch blocks written for
     * Exception will not stop it.
     */
    private static void testInitialize() {
        if (sContext == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 AppConfig.init() 初始化！");
        }
    }
}
