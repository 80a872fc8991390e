/*
 * Lets an activity's window extend into the display cutout on the short edges. This happens only
 * on Android P and later, and only when the window currently reports a cutout.
 */
package com.app.library.util

import android.app.Activity
import android.os.Build
import android.view.DisplayCutout
import android.view.WindowManager

/**
 * 刘海屏(刀口屏)适配工具类
 */

object CutOutUtil {

    /** 有刘海时让窗口内容延伸到短边的刘海区域 */
    fun onAttachedToWindow(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        // rootWindowInsets can be unavailable before the view is attached; the resulting exception
        // becomes null and the window is left unchanged.
        val displayCutout: DisplayCutout? = try {
            activity.window.decorView.rootWindowInsets.displayCutout
        } catch (e: Exception) {
            null
        }
        if (displayCutout != null) {
            val layoutParams = activity.window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes are assigned back because that assignment is what makes the window
            // apply the changed mode.
            activity.window.attributes = layoutParams
        }
    }
}
