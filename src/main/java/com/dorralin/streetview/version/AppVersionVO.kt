/*
 * Describes one app release and is nested in VersionVO as appVersion; it implements Serializable.
 */
package com.dorralin.streetview.version

import com.dorralin.streetview.model.vo.VO
import java.io.Serializable

/**
 * Every field is a String with a default, so an instance can be built with no arguments; both
 * flags default to "0", like VersionVO's own flags.
 */
data class AppVersionVO(
        val hasNewVersion: String = "0",
        /**
         * 下载地址
         */
        val apkUrl: String = "",

        /**
         * 版本名
         */
        val versionName: String = "",

        /**
         * 版本号
         */
        val versionCode: String = "",

        /**
         * 版本描述
         */
        val versionDesc: String = "",

        /**
         * 是否强制更新
         */
        val forceUpdate: String = "0"
) : VO, Serializable
