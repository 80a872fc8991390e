package com.dorralin.streetview.main.domestic.view

import android.os.Bundle
import com.app.library.widget.listener.DialogBtnListener
import com.dorralin.streetview.main.domestic.model.vo.HotScenicVO
import com.dorralin.streetview.recharge.view.RechargeVipActivity
import com.dorralin.streetview.vrplay.view.VRPlayActivity

class HotScenicDialogListener(
    val item: Any?,
    val fragment: DomesticFragment
) :
    DialogBtnListener {
    /**
     * item is the banner's data and must be a HotScenicVO, or the cast throws. Only the link,
     * title and id are passed, without like or collect fields.
     */
    override fun onConfirm() {
        with(item as HotScenicVO) {
            val bundle = Bundle()
            bundle.putString("vr_link", regionVrUrl)
            bundle.putString("vr_tile", regionName)
            bundle.putLong("vr_scenic_id", id)
            fragment.openActivityWithBundle(VRPlayActivity::class.java, bundle)
        }
    }

    override fun onRecharge() {
        val bundle = Bundle()
        bundle.putString("pay_source", "首页热门")
        fragment.openActivityWithBundle(RechargeVipActivity::class.java, bundle)
    }
}
