/*
 * Handles the two buttons of the finish dialog. The left one opens RechargeVipActivity, and the
 * right one stores 0 under the have_experience key through SpUtils; both then finish the activity.
 */
package com.dorralin.streetview.vrplay.view

import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.activity.vrplay.ExpeVRPlayActivity
import com.dorralin.streetview.util.SpUtils

class ExpeFinishBtnListener(val activity: ExpeVRPlayActivity) : DialogBtnListener {
    override fun leftBtn() {
        activity.openActivity(RechargeVipActivity::class.java)
        activity.finish()
    }

    override fun rightBtn() {
        SpUtils.putString("have_experience", "0")
        activity.finish()
    }
}
