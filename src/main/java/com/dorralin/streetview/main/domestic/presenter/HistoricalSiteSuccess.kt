package com.dorralin.streetview.main.domestic.presenter

import com.dorralin.streetview.scenic.model.ProvinceScenicListVO

/**
 * Usable as a success callback; each result goes to the presenter's current view.
 */
class HistoricalSiteSuccess(
    private val presenter: DomesticPresenter
) : Function1<ProvinceScenicListVO, Unit> {

    override fun invoke(p1: ProvinceScenicListVO) {
        presenter.view.run {
            showProvinceScenics(p1)
        }
    }
}
