/*
 * Shows a retention prompt with a rising member counter, a scrolling list of subtitle lines and a
 * countdown to a time passed in arguments. The counter starts from the value last saved by
 * saveCountDown, or 8000, plus a random bump, and then a main-looper Handler raises it toward
 * 9999. Either button reports to the DialogBtnListener, saves the current counter so the next
 * showing continues from it, and dismisses the dialog. A CountDownTimer redraws the day, hour,
 * minute and second views every second.
 */
package com.dorralin.streetview.dialog

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.base.BaseCenterDialogFragment
import com.dorralin.streetview.countDown
import com.dorralin.streetview.databinding.DialogRechargeBackTipsBinding
import com.dorralin.streetview.saveCountDown
import com.dorralin.streetview.util.Utils
import com.dorralin.streetview.widget.SubtitleInfo
import java.util.Random

class RechargeBackTipsDialog : BaseCenterDialogFragment() {
    private var dialogBtnListener: DialogBtnListener? = null
    fun setBackOpenVipListener(mDialogBtnListener: DialogBtnListener) {
        dialogBtnListener = mDialogBtnListener
    }
    /**
     * This default is used only when countDown() returns an empty string; otherwise the saved
     * value replaces it before the random bump.
     */
    private var currentNum = 8000
    private val rechargeBackTipsBinding by lazy {
        rootView as DialogRechargeBackTipsBinding
    }
    private val danmuS = arrayListOf<SubtitleInfo>()
    override fun getLayoutId(): Int {
        return R.layout.dialog_recharge_back_tips
    }
    override fun initView() {
        rechargeBackTipsBinding.rechargeBtn.setOnClickListener {
            dialogBtnListener?.leftBtn()
            saveCountDown(currentNum.toString())
            dismissAllowingStateLoss()
        }
        rechargeBackTipsBinding.tvRefuse.setOnClickListener {
            dialogBtnListener?.rightBtn()
            saveCountDown(currentNum.toString())
            dismissAllowingStateLoss()
        }
        // Disables closing the dialog by back press or by touching outside it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        if (countDown().isNotEmpty()) {
            // toInt throws if the saved string is not a number; within this class, saveCountDown
            // is only given currentNum.toString().
            currentNum = countDown().toInt()
        }
        // nextInt(499) adds 0 to 498, so a saved 9000 becomes a value from 9000 to 9498.
        currentNum += Random().nextInt(499)
        val handler = Handler(Looper.getMainLooper())
        // Slowly raise the displayed count until it reaches 9999
        handler.postDelayed(object : java.lang.Runnable {
            override fun run() {
                // The first run is after 500 ms and later runs come every 1500 ms, each adding 0
                // to 7. The view is written only in the else branch, so a starting value of 9999
                // or more is never shown. Once the dialog is no longer added it stops too.
                if (!isAdded || currentNum >= 9999) {
                    handler.removeCallbacksAndMessages(null)
                } else {
                    currentNum += Random().nextInt(8)
                    rechargeBackTipsBinding.tvVipNums.text = currentNum.toString()
                    handler.postDelayed(this, 1500)
                }
            }
        }, 500)
        var time = ""
        // Seven entries built from two repeated lines are handed to scrollSubtitleView, and the
        // first three fields of each are empty strings.
        danmuS.add(SubtitleInfo("", "", "", "终于找到一个好玩的软件，推荐给我闺蜜"))
        danmuS.add(SubtitleInfo("", "", "", "疫情在家出不来门，可以体验下挺好的"))
        danmuS.add(SubtitleInfo("", "", "", "终于找到一个好玩的软件，推荐给我闺蜜"))
        danmuS.add(SubtitleInfo("", "", "", "终于找到一个好玩的软件，推荐给我闺蜜"))
        danmuS.add(SubtitleInfo("", "", "", "疫情在家出不来门，可以体验下挺好的"))
        danmuS.add(SubtitleInfo("", "", "", "终于找到一个好玩的软件，推荐给我闺蜜"))
        danmuS.add(SubtitleInfo("", "", "", "终于找到一个好玩的软件，推荐给我闺蜜"))
        rechargeBackTipsBinding.scrollSubtitleView.setData(danmuS)
        this.arguments?.let {
            // A missing argument bundle or missing key leaves time empty, and that empty value is
            // passed on to getCountDownTimes as it is.
            time = it.getString("time", "")
        }
        val timeNow = Utils.getTimeNowThroughDate()
        val countDownTimes = Utils.getCountDownTimes(timeNow, time)
        // countDownTimes is the total length in milliseconds, and 1000 is the tick interval.
        object : CountDownTimer(countDownTimes, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick hands the remaining milliseconds and four value and label view pairs
                // to Utils.rechargeCountTime for display.
                Utils.rechargeCountTime(
                    millisUntilFinished,
                    rechargeBackTipsBinding.vtDays,
                    rechargeBackTipsBinding.vtDaysLable,
                    rechargeBackTipsBinding.vtHour,
                    rechargeBackTipsBinding.vtHourLable,
                    rechargeBackTipsBinding.vtMinutes,
                    rechargeBackTipsBinding.vtMinutesLable,
                    rechargeBackTipsBinding.vtSeconds,
                    rechargeBackTipsBinding.vtSecondsLable
                )
            }

            override fun onFinish() {

            }
        }.start()
    }
}
