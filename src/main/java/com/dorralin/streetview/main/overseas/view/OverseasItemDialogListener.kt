/*
 * Handles the two buttons of a dialog shown for one list item. The left button opens
 * VRPlayActivity for the OverseasVO at the captured adapter position, and the right button opens
 * RechargeVipActivity with a fixed pay_source. Both buttons launch through the fragment's
 * openActivity.
 */
package com.dorralin.streetview.main.overseas.view

import android.os.Bundle
import com.dorralin.streetview.action.DialogBtnListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorralin.streetview.activity.overseas.model.vo.OverseasVO
import com.dorralin.streetview.activity.overseas.view.OverseasFragment
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.activity.VRPlayActivity

class OverseasItemDialogListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: OverseasFragment
) : DialogBtnListener {

    override fun leftBtn() {
        // Each read casts the element at position, so position must be inside adapter.data and
        // that element must be an OverseasVO, or the index or the cast throws.
        val scenicUrl: String? = (adapter.data[position] as OverseasVO).scenicUrl
        val scenicName: String? = (adapter.data[position] as OverseasVO).scenicName
        val id: Long = (adapter.data[position] as OverseasVO).id
        val bundle = Bundle()
        bundle.putString("vr_link", scenicUrl)
        bundle.putString("vr_tile", scenicName)
        bundle.putLong("vr_scenic_id", id)
        fragment.openActivity(VRPlayActivity::class.java, bundle)
    }

    override fun rightBtn() {
        val bundle = Bundle()
        bundle.putString("pay_source", "首页热门")
        fragment.openActivity(RechargeVipActivity::class.java, bundle)
    }
}
