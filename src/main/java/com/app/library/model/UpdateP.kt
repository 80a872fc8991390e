/*
 * Extends BaseForm with version details: a download URL, an optional checksum, a version name and
 * code, and flags where force_update is an Int but has_new_version is a Boolean.
 */
package com.app.library.model

import com.dorralin.streetview.model.BaseForm
import kotlin.jvm.JvmField

class UpdateP : BaseForm() {
    @JvmField
    var file_url: String = ""
    var md5: String? = null

    @JvmField
    var version_name: String = ""
    var version_code: String = ""

    @JvmField
    var id: Int = 0

    @JvmField
    var force_update: Int = 0

    @JvmField
    var has_new_version: Boolean = false
    var platform: String? = null
    var weixin_url: String? = null
    var feature = ""
}
