package com.dorralin.streetview.main.domestic.view

import android.os.Bundle
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.activity.domestic.view.DomesticFragment
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicVO

class HistoricalSiteDialogListener(
    val fragment: DomesticFragment,
    val scenic: ProvinceScenicVO
) :
    DialogBtnListener {
    /**
     * Goes through openShowScenic, so the like and collect fields and the flag are passed as well.
     */
    override fun leftBtn() {
        fragment.openShowScenic(scenic)
    }

    override fun rightBtn() {
        val bundle = Bundle()
        bundle.putString("pay_source", "首页热门")
        fragment.openActivity(RechargeVipActivity::class.java, bundle)
    }
}
