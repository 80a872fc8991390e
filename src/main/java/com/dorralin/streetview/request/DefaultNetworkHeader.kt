/*
 * Builds a fresh header map on each call from the device brand, app version, stored token, cookie
 * and location values.
 */
package com.dorralin.streetview.request

import com.dorralin.streetview.util.DeviceUtils
import com.dorralin.streetview.util.SpUtils

/**
 * default headers for all requests
 */
class DefaultNetworkHeader : NetworkHeader {
    override fun get(): Map<String, String> {
        return HashMap<String, String>().also {
            // The same brand, or "OTHER" when null, fills both OS_TYPE and DEVICE_BRAND.
            val phoneBrand = DeviceUtils.getPhoneBrand()?:"OTHER"
            it[OS_TYPE] = phoneBrand
            // Throws if the package reports no version name.
            it[APP_VERSION_NAME] = appVersionName!!
            it[APP_VERSION_CODE] = appVersionCode
            it[ACCESS_TOKEN] = accessToken
            it[USER_AGENT] = USER_AGENT_VALUE
            it[COOKIE] = SpUtils.getString(COOKIE, "") ?: ""
            it[DEVICE_BRAND] = phoneBrand
            it[LATITUDE] = latitude
            it[LONGITUDE] = longitude
        }
    }
}
