/*
 * Parcelable update-check result. Each string flag counts as set only when it is exactly "1", so
 * the "0" defaults mean no update.
 */
package com.app.library.version

import android.os.Parcelable
import com.app.library.network.vo.VO
import kotlinx.parcelize.Parcelize

@Parcelize
data class VersionVO(
    val appVersion: AppVersionVO,
    val hasNewVersion: String = "0",
    val forceUpdate: String = "0",
) : VO, Parcelable {
    //新版本信息对象

    /**
     * 判断是否需要强制更新
     */
    fun needForceUpdate(): Boolean = forceUpdate == "1"

    /**
     * 判断是否需要更新
     */
    fun needUpdate(): Boolean = hasNewVersion == "1"
}
