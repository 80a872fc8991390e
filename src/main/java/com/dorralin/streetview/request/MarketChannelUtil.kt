/*
 * Returns the app's channel name from the manifest meta-data key MARKET_CHANNEL_VALUE, or
 * "official" when the key is absent or any lookup fails.
 */
package com.dorralin.streetview.request

import android.content.pm.PackageManager

import com.dorralin.streetview.base.BaseAppConfig

/**
 * 渠道包的接口工具类
 */
object MarketChannelUtil {
    fun getApplicationChannels(): String {
        return getApplicationChannelMetaData()
    }

    /**
     * 从AndroidManifest.xml中查询meta-data中的指定属性
     */
    private fun getApplicationChannelMetaData(): String {
        var value = ""
        try {
            val context = BaseAppConfig.getContext()
            val pm = context.packageManager
            val ai =
                pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing key makes getString return null, which becomes "official"; a null metaData
            // bundle throws instead and ends up in the catch below.
            value = ai.metaData.getString("MARKET_CHANNEL_VALUE") ?: "official"
        } catch (e: Exception) {
            value = "official"
            return value
        }
        return value
    }
}
