/*
 * Base for serializable forms that carry a server message, a status code, a payment URL and two
 * navigation flags.
 */
package com.dorralin.streetview.model

import java.io.Serializable
import kotlin.jvm.JvmField

abstract class BaseForm : Serializable {

    companion object { const val serialVersionUID = 8241970228716425282L }

    var msg: String = ""

    var code = 0

    var payUrl = ""

    @JvmField
    var closeCurrentPage: Boolean = false

    @JvmField
    var isOpenNewTask: Boolean = false

}
