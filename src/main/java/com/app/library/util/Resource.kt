/*
 * Top-level helpers that resolve color, drawable and string resources through the application
 * context from BaseAppConfig, so callers do not need their own Context.
 */
package com.app.library.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.dorralin.streetview.base.BaseAppConfig

/**
 * 根据资源id获取颜色
 */
fun getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(BaseAppConfig.getContext(), id)
}

fun getDrawable(@DrawableRes id: Int): Drawable? {
    // AppCompatResources also inflates vector drawables on older API levels; the result is
    // nullable.
    return AppCompatResources.getDrawable(BaseAppConfig.getContext(), id)
}

fun getString(@StringRes id: Int): String {
    return BaseAppConfig.getContext().getString(id)
}
