/*
 * Checks whether a Context still belongs to a live Activity before images are loaded into it.
 */
package com.app.library.net;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断Context所依赖的Activity或应用是否存活
     *
     * @param context context
     * @return context依赖的Activity是否存活
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        }

        // Only one wrapper level is unwrapped, so a ContextWrapper whose base is another wrapper
        // around an Activity is treated as alive.
        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityDestroyed((Activity) contextWrapper.getBaseContext());
            }
        }

        // Non-Activity contexts, such as the application context, always count as alive.
        return true;
    }

    /**
     * 判断activity是否存活
     *
     * @param activity 指定Activity
     * @return activity是否存活
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
