/*
 * Value object for version details in which the update and new-version flags are held as strings.
 */
package com.app.library.model

import com.dorralin.streetview.model.vo.VO

data class UpdataVO (
    var id:Int = 0,
    var versionName: String = "",
    var versionCode: String = "",
    var versionDesc: String = "",
    var apkUrl: String = "",
    var hasNewVersion: String = "",
    var forceUpdate: String = ""
): VO
