package com.dorralin.streetview.network

import com.dorralin.streetview.request.ApiError

/**
 * Implements the function type, so instances pass directly as failure lambdas.
 */
class CommonFailCallback: (ApiError?) -> Unit {
    override fun invoke(e: ApiError?) {
        when (e?.code) {
            ApiError.ERROR_CODE_INVALID_TOKEN -> {
            }
            // Any other error code (or a null error) is not handled here
            else -> {
            }

        }

    }
}
