/*
 * Computes the app version name, version code and device brand once, in a static block that runs
 * on first use of the class.
 */
package com.app.library.network.interceptor;

import android.os.Build;

import com.app.library.BaseAppConfig;
import com.app.library.util.DeviceUtils;
import com.app.library.util.MarketChannelUtil;

import org.jetbrains.annotations.NotNull;

public final class HttpHeaderInterceptorKt {

    public static final String versionName;
    @NotNull
    public static final String versionCode;
    @NotNull
    public static final String deviceBrand;

    static {
        String sysVersion = null;
        try {
            sysVersion = Build.VERSION.RELEASE;
            versionName = BaseAppConfig.getAppContext().getPackageManager()
                    .getPackageInfo(BaseAppConfig.getAppContext().getPackageName(), 0).versionName;
            // On API 28 and above the long version code is used; older releases fall back to the
            // int versionCode field.
            versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                    String.valueOf(BaseAppConfig.getAppContext().getPackageManager().getPackageInfo(BaseAppConfig.getAppContext().getPackageName(), 0).getLongVersionCode()) :
                    String.valueOf(BaseAppConfig.getAppContext().getPackageManager().getPackageInfo(BaseAppConfig.getAppContext().getPackageName(), 0).versionCode);
            MarketChannelUtil.INSTANCE.getApplicationChannels();
            String str = DeviceUtils.getPhoneBrand();

            // A null brand is sent as "Android".
            deviceBrand = null == str ? "Android" : str;
        } catch (Throwable throwable) {
            // Writing throw here lets the compiler see that the catch block ends abruptly, so the
            // final fields count as assigned; rethrow itself throws the original Throwable
            // unchanged.
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常直接重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
