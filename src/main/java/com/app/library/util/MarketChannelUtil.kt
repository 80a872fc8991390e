/*
 * Reads the distribution channel name from the MARKET_CHANNEL_VALUE meta-data in the manifest and
 * falls back to "official".
 */
package com.app.library.util

import android.content.pm.PackageManager
import com.app.library.BaseAppConfig

object MarketChannelUtil {

    /**
     * 获取渠道名
     * 这里从应用清单的 MARKET_CHANNEL_VALUE 元数据读取渠道名称，读取不到时返回 official。
     */
    private fun getApplicationChannelMetaData(): String {
        lateinit var metaData: String
        try {
            val context = BaseAppConfig.getContext()
            // getString returns null when the key is missing or does not hold a string, which
            // gives "official". A null metaData bundle throws here, and the catch also returns
            // "official".
            metaData =
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                ).metaData.getString("MARKET_CHANNEL_VALUE") ?: "official"
        } catch (e: Exception) {
            metaData = "official"
        }
        return metaData
    }

    fun getApplicationChannels(): String
        = getApplicationChannelMetaData()

}
