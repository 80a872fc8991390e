package com.dorralin.streetview.main.domestic.view

import android.os.Bundle
import com.app.library.widget.listener.DialogBtnListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorralin.streetview.main.domestic.model.vo.HotScenicVO
import com.dorralin.streetview.recharge.view.RechargeVipActivity
import com.dorralin.streetview.vrplay.view.VRPlayActivity

class HotScenicAdapterDialogListener(
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val fragment: DomesticFragment
) :
    DialogBtnListener {

    /**
     * The item is looked up when the user confirms, not when tapped, so it reflects the adapter
     * data at that moment and must be a HotScenicVO.
     */
    override fun onConfirm() {
        val regionVrUrl = (adapter.data[position] as HotScenicVO).regionVrUrl
        val regionName = (adapter.data[position] as HotScenicVO).regionName
        val id = (adapter.data[position] as HotScenicVO).id
        val bundle = Bundle()
        bundle.putString("vr_link", regionVrUrl)
        bundle.putString("vr_tile", regionName)
        bundle.putLong("vr_scenic_id", id)
        fragment.openActivityWithBundle(VRPlayActivity::class.java, bundle)
    }

    /**
     * Same pay source as the other home dialogs.
     */
    override fun onRecharge() {
        val bundle = Bundle()
        bundle.putString("pay_source", "首页热门")
        fragment.openActivityWithBundle(RechargeVipActivity::class.java, bundle)
    }
}
