/*
 * Callback object for historical-site failures that ignores the error it receives.
 */
package com.dorralin.streetview.main.domestic.presenter

import com.dorralin.streetview.request.ApiError

object HistoricalSiteFail : Function1<ApiError?, Unit> {

    override fun invoke(error: ApiError?) {

    }
}
