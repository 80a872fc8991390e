/*
 * Stores config strings through SpUtils. save and put write the same way, but put also accepts
 * null, and getString returns null when a key is unset.
 */
package config

import com.dorralin.streetview.util.SpUtils

/**
 * 应用配置开关（体验入口、审核版本号、客服电话等），存于 MMKV
 */
object ConfigStore {

    fun save(key: String, value: String) {
        SpUtils.putString(key, value)
    }

    fun put(key: String, value: String?) {
        SpUtils.putString(key, value)
    }

    fun getString(key: String): String? {
        return SpUtils.getString(key, null)
    }
}
