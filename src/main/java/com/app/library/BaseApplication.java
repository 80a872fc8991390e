/*
 * At startup, after the framework onCreate, hands this Application to the toast library, swaps in
 * a custom-layout toast style, sets centered gravity, then passes itself to MMKV.
 */
package com.app.library;

import android.app.Application;
import android.view.Gravity;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ViewToastStyle;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.a(this);
        int layoutId = R.layout.layout_toast_custom;
        if (layoutId > 0) {
            // The new ViewToastStyle wraps the style currently held in ToastUtils.c, and the
            // result is stored back into that same field.
            ToastUtils.c = new ViewToastStyle(layoutId, ToastUtils.c);
            ToastUtils.b.b(ToastUtils.c);
        }
        ToastUtils.b(Gravity.CENTER);

        MMKV.b(this);
    }
}
