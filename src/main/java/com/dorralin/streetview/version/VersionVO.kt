/*
 * Wraps a version check response: the release details plus update and force flags, which
 * VersionCheckUtil reads.
 */
package com.dorralin.streetview.version

import com.dorralin.streetview.model.vo.VO
import java.io.Serializable

data class VersionVO(
    val appVersion: AppVersionVO,
    val hasNewVersion: String = "0",
    val forceUpdate: String = "0"
) : VO, Serializable {

    /**
     * 是否需要强制更新
     */
    fun needForceUpdate(): Boolean {
        // Only the exact string "1" counts; "0", "2" or "true" all give false.
        return forceUpdate == "1"
    }

    /**
     * 是否需要更新
     */
    fun needUpdate(): Boolean {
        return hasNewVersion == "1"
    }
}
