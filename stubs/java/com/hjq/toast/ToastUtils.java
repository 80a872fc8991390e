// Stand-in for com.hjq.toast (ToastUtils, getActivity's Toast library), which is not served here;
// written from the app's calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows each text as a short android.widget.Toast whose view is inflated from the layout given to
 * setView, at the gravity given to setGravity.
 */
public final class ToastUtils {

    private static Application sApplication;
    private static int sLayoutId;
    private static int sGravity;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Nothing to switch: misuse (show before init) fails in either mode.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    public static void setGravity(int gravity) {
        sGravity = gravity;
    }

    /**
     * A null or empty text shows nothing. Off the main thread the toast is posted to it.
     */
    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text));
        }
    }

    /**
     * The previous toast is cancelled, so only the latest text stays on screen. makeText keeps
     * the text on the toast itself; the inflated view gets it too.
     */
    private static void showNow(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        Toast toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        if (sLayoutId != 0) {
            View view = LayoutInflater.from(sApplication).inflate(sLayoutId, null);
            TextView message = view.findViewById(android.R.id.message);
            if (message == null) {
                message = firstTextView(view);
            }
            if (message != null) {
                message.setText(text);
            }
            toast.setView(view);
        }
        if (sGravity != 0) {
            toast.setGravity(sGravity, 0, 0);
        }
        sToast = toast;
        toast.show();
    }

    /**
     * Depth first, in child order.
     */
    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
