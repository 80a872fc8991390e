/*
 * Process-wide holder for the application context, the configuration and the activity most
 * recently recorded by callers; getInstance creates it on first use, and setInstance can replace
 * it.
 */
package com.dorralin.streetview;

import android.app.Activity;
import android.content.Context;

import com.dorralin.streetview.base.BaseAppConfig;

public class RunTimeData {

    private static RunTimeData sRunTimeData;

    protected BaseAppConfig mBaseAppConfig;

    protected Context mContext;
    /**
     * Stays null until setCurrentActivity runs, and exit resets it to null while leaving the
     * context and config untouched.
     */
    private Activity currentActivity = null;

    public static RunTimeData getInstance() {
        if (sRunTimeData == null) {
            sRunTimeData = new RunTimeData();
        }
        return sRunTimeData;
    }

    public static void setInstance(RunTimeData runTimeData) {
        sRunTimeData = runTimeData;
    }

    public void exit() {
        this.currentActivity = null;
    }


    public BaseAppConfig getBaseAppConfig() {
        return this.mBaseAppConfig;
    }

    public Context getContext() {
        return this.mContext;
    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    /**
     * Must run before getContext or getBaseAppConfig, which otherwise return null.
     */
    public void initRuntimeData(Context context, BaseAppConfig baseAppConfig) {
        this.mContext = context;
        this.mBaseAppConfig = baseAppConfig;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }
}
