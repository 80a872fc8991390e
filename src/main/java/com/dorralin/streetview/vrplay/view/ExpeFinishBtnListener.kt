package com.dorralin.streetview.vrplay.view

import com.app.library.widget.listener.DialogBtnListener
import com.dorralin.streetview.recharge.view.RechargeVipActivity
import unnamed.MMkvUtils

/**
 * Both buttons close the activity; only confirm opens the VIP recharge screen.
 */
class ExpeFinishBtnListener(val activity: ExpeVRPlayActivity) : DialogBtnListener {
    override fun onConfirmClick() {
        activity.openActivity(RechargeVipActivity::class.java)
        activity.finish()
    }

    override fun onCancelClick() {
        // Declining stores "0" under have_experience before closing.
        MMkvUtils.putString("have_experience", "0")
        activity.finish()
    }
}
