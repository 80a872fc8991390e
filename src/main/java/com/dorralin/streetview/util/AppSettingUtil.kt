/*
 * Provides the installed app's version code and returns 0 when the package lookup fails.
 */
package com.dorralin.streetview.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object AppSettingUtil {

    fun getVersionCode(context: Context): Int {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // 0 means the package info could not be read.
        return packageInfo?.versionCode ?: 0
    }
}
