/*
 * Serializable base type carrying a result code, a message and a payment URL, plus two flags
 * exposed to Java as plain fields.
 */
package com.app.library.model

import java.io.Serializable
import kotlin.jvm.JvmField

abstract class BaseForm : Serializable {
    companion object {
        private const val serialVersionUID: Long = 8241970228716425282L
    }

    var code: Int = 0
    var msg: String = ""

    var payUrl: String = ""

    @JvmField
    var isOpenNewTask: Boolean = false

    @JvmField
    var closeCurrentPage: Boolean = false
}
