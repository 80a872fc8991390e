/*
 * Error code and message, with constants for an invalid-token code and an unknown code.
 */
package com.dorralin.streetview.request

data class ApiError(val code: String? = null, val msg: String? = null) {
    companion object {
        const val ERROR_CODE_INVALID_TOKEN = "40001"
        const val CODE_UNKNOWN = "UNKNOWN"
    }
}
