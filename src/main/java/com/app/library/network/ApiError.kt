/*
 * Error payload with an optional code and message, both defaulting to null.
 */
package com.app.library.network

data class ApiError(val code : String? = null,
                    val msg  : String?    = null){
    companion object {

    }
}
