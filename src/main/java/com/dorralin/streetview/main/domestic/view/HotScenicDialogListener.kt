/*
 * Answers the VIP dialog opened from a hot scenic banner tap and holds the tapped data item
 * untyped. The left button plays its VR view, and the right button opens the recharge screen with
 * a fixed pay source.
 */
package com.dorralin.streetview.main.domestic.view

import android.os.Bundle
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.domestic.model.vo.HotScenicVO
import com.dorralin.streetview.activity.domestic.view.DomesticFragment
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.activity.VRPlayActivity

class HotScenicDialogListener(
    val item: Any?,
    val fragment: DomesticFragment
) :
    DialogBtnListener {
    override fun leftBtn() {
        // The item is cast to HotScenicVO only when the left button is pressed, and the same three
        // keys as the grid variant are sent.
        with(item as HotScenicVO) {
            val bundle = Bundle()
            bundle.putString("vr_link", regionVrUrl)
            bundle.putString("vr_tile", regionName)
            bundle.putLong("vr_scenic_id", id)
            fragment.openActivity(VRPlayActivity::class.java, bundle)
        }
    }

    override fun rightBtn() {
        val bundle = Bundle()
        bundle.putString("pay_source", "首页热门")
        fragment.openActivity(RechargeVipActivity::class.java, bundle)
    }
}
