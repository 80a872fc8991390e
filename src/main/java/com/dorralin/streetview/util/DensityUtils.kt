/*
 * Turns dp into pixels as dp times density plus 0.5, truncated, which rounds positive values: 10
 * dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.dorralin.streetview.util

import android.content.Context
import android.content.res.Resources

object DensityUtils {

    /**
     * 按系统屏幕密度把 dp 转为 px
     */
    fun dp2px(dpValue: Float): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun dp2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun dp2px(context: Context, dpValue: Int): Int {
        return dp2px(context, dpValue.toFloat())
    }
}
