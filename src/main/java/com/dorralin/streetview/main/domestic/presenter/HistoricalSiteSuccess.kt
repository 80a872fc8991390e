/*
 * Wraps a DomesticPresenter as a success callback: invoking it with a ProvinceScenicListVO passes
 * that data to the presenter's view through onSuccessFetchHistoricalSite.
 */
package com.dorralin.streetview.main.domestic.presenter

import com.dorralin.streetview.activity.domestic.presenter.DomesticPresenter
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO

class HistoricalSiteSuccess(
    private val presenter: DomesticPresenter
) : Function1<ProvinceScenicListVO, Unit> {

    override fun invoke(vo: ProvinceScenicListVO) {
        presenter.view.run {
            onSuccessFetchHistoricalSite(vo)
        }
    }
}
