package com.dorralin.streetview.main.domestic.view

import android.os.Bundle
import com.app.library.widget.listener.DialogBtnListener
import com.dorralin.streetview.recharge.view.RechargeVipActivity
import com.dorralin.streetview.scenic.model.ProvinceScenicVO

class HistoricalSiteDialogListener(
    val fragment: DomesticFragment,
    val scenic: ProvinceScenicVO
) :
    DialogBtnListener {
    /**
     * Goes through openVrPlay, so the like and collect fields and the flag are passed as well.
     */
    override fun onConfirm() {
        fragment.openVrPlay(scenic)
    }

    override fun onRecharge() {
        val bundle = Bundle()
        bundle.putString("pay_source", "首页热门")
        fragment.openActivityWithBundle(RechargeVipActivity::class.java, bundle)
    }
}
