/*
 * Counts down 30 seconds in 1-second steps on an ExpeVRPlayActivity and shows the remaining whole
 * seconds. When time runs out, it replaces the number with an end message and shows an
 * ExpFinishDialog whose buttons ExpeFinishBtnListener handles.
 */
package com.dorralin.streetview.vrplay.view

import android.os.CountDownTimer
import android.view.View
import com.dorralin.streetview.activity.vrplay.ExpeVRPlayActivity
import com.dorralin.streetview.dialog.ExpFinishDialog

class ExpeCountDownTimer(val activity: ExpeVRPlayActivity) : CountDownTimer(30000, 1000) {
    override fun onFinish() {
        with(activity) {
            expeVrPlayBinding.tvExpLable.visibility = View.GONE
            expeVrPlayBinding.tvExpTime.setText("体验结束")
        }

        val expFinishDialog = ExpFinishDialog()
        expFinishDialog.show(activity.supportFragmentManager, "expFinishDialog")
        expFinishDialog.setDialogBtnListener(ExpeFinishBtnListener(activity))
    }

    override fun onTick(millisUntilFinished: Long) {
        with(activity) {
            // Integer division truncates, so 29400 ms left shows 29.
            expeVrPlayBinding.tvExpTime.setText("${millisUntilFinished / 1000}")
        }
    }
}
