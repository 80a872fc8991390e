/*
 * Answers the VIP dialog opened from a hot scenic grid item. The left button opens VRPlayActivity
 * for that item, and the right button opens RechargeVipActivity with a fixed pay source.
 */
package com.dorralin.streetview.main.domestic.view

import android.os.Bundle
import com.dorralin.streetview.action.DialogBtnListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorralin.streetview.activity.domestic.model.vo.HotScenicVO
import com.dorralin.streetview.activity.domestic.view.DomesticFragment
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.activity.VRPlayActivity

class HotScenicAdapterDialogListener(
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val fragment: DomesticFragment
) :
    DialogBtnListener {

    override fun leftBtn() {
        // The item is read from the adapter at press time using the stored position and cast to
        // HotScenicVO; only its VR url, name and id are passed on.
        val regionVrUrl = (adapter.data[position] as HotScenicVO).regionVrUrl
        val regionName = (adapter.data[position] as HotScenicVO).regionName
        val id = (adapter.data[position] as HotScenicVO).id
        val bundle = Bundle()
        bundle.putString("vr_link", regionVrUrl)
        bundle.putString("vr_tile", regionName)
        bundle.putLong("vr_scenic_id", id)
        fragment.openActivity(VRPlayActivity::class.java, bundle)
    }

    override fun rightBtn() {
        val bundle = Bundle()
        bundle.putString("pay_source", "首页热门")
        fragment.openActivity(RechargeVipActivity::class.java, bundle)
    }
}
