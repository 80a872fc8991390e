/*
 * Reads Build.BRAND upper-cased and treats an empty brand as null, so isHuawei then returns false.
 */
package com.dorralin.streetview.util

import android.os.Build

object DeviceUtils {

    /**
     * 手机品牌，大写，如 HUAWEI、XIAOMI、OPPO、VIVO；取不到时为 null
     */
    fun getPhoneBrand(): String? {
        return Build.BRAND?.takeIf { it.isNotEmpty() }?.uppercase()
    }

    fun isHuawei(): Boolean {
        return "HUAWEI" == getPhoneBrand()
    }
}
