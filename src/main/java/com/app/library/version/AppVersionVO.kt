package com.app.library.version

import android.os.Parcelable
import com.app.library.network.vo.VO
import kotlinx.parcelize.Parcelize

/**
 *  版本检查
 */
@Parcelize
data class AppVersionVO(
    val hasNewVersion: String = "0", // 是否有新版本
    val apkUrl: String = "",  // 下载的apk网络地址
    val versionName: String = "",   // 版本名称
    val versionCode: String = "",   // 版本号
    val versionDesc: String = "",   // 版本描述
    val forceUpdate : String = "0", // 是否强制更新
) : VO, Parcelable
