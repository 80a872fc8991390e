/*
 * Resolves drawables through ContextCompat for any given context, and returns the application's
 * Resources from the context stored in RunTimeData. getResources therefore needs no context from
 * the caller, but it depends on that stored context being set first.
 */
package com.dorralin.streetview.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dorralin.streetview.RunTimeData

object ResUtils {

    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    /**
     * 取 Application 的 Resources；StreetViewApplication.onCreate 调用 initRuntimeData 之后才可用
     */
    fun getResources(): Resources {
        return RunTimeData.getInstance().context.resources
    }
}
