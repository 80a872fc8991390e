/*
 * Keeps shared runtime state, the current Activity and a config, in a static instance created on
 * the first getInstance call.
 */
package com.app.library;

import android.app.Activity;

/**
 * Description :当前运行时的数据
 */

public class RunTimeData {

    public static RunTimeData instance;
    /** 当前Activity */
    public Activity currentActivity = null;
    public BaseAppConfig config;

    public static RunTimeData getInstance() {
        if (instance == null)
            instance = new RunTimeData();
        return instance;
    }
}
