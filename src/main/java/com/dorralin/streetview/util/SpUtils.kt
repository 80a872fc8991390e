/*
 * Reads and writes strings and booleans in the default MMKV instance, fetching that instance on
 * each call, and every write calls commit after its put.
 */
package com.dorralin.streetview.util

import com.tencent.mmkv.MMKV

/**
 * MMKV 读写封装，使用默认 MMKV 实例；MMKV.initialize 之后才可用
 */
object SpUtils {

    fun getString(key: String, defaultValue: String?): String? {
        return MMKV.defaultMMKV().getString(key, defaultValue)
    }

    fun putString(key: String, value: String?) {
        MMKV.defaultMMKV().putString(key, value).commit()
    }

    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().putBoolean(key, value).commit()
    }
}
