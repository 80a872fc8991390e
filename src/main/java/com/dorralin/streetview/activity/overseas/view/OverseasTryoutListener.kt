/*
 * Handles the two buttons of the tryout dialog for one tapped grid item. The left button opens
 * that item in VRPlayActivity with the same bundle the fragment builds for VIP users, and the
 * right button opens RechargeVipActivity with a pay source tag.
 */
package com.dorralin.streetview.activity.overseas.view

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.VRPlayActivity
import com.dorralin.streetview.activity.overseas.model.vo.OverseasVO
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity

class OverseasTryoutListener(val adapter: BaseQuickAdapter<*, *>, val position: Int, val fragment: OverseasFragment) :
    DialogBtnListener {
    override fun leftBtn() {
        // Reads the item at the position captured at tap time, and expects it to be an OverseasVO.
        val overseasVO = adapter.data[position] as OverseasVO
        val vrLink = overseasVO.scenicUrl
        val vrTile = overseasVO.scenicName
        val vrScenicId = overseasVO.id
        val data = Bundle()
        data.putString("vr_link", vrLink)
        data.putString("vr_tile", vrTile)
        data.putLong("vr_scenic_id", vrScenicId)
        fragment.openActivity(VRPlayActivity::class.java, data)
    }

    override fun rightBtn() {
        val bundle = Bundle()
        // Uses a different pay_source string from the fragment's own direct recharge path.
        bundle.putString("pay_source", "首页热门")
        fragment.openActivity(RechargeVipActivity::class.java, bundle)
    }

}
