package com.app.library.router.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.library.router.IAppController;

/**
 * desc :  {@link IAppController} 的接口实现类
 */
public class AppControllerImpl implements IAppController {

    public static AppControllerImpl instance;

    public AppControllerImpl() {
        // receiver is created but never kept or registered
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        };
    }

}
