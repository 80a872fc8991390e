/*
 * Binds recharge package items into list rows, filling title, description, price and original
 * price, and gives the selected package its own background. The row at layout position 1 also
 * shows a countdown. The first bind of that row with time left starts one CountDownTimer, and
 * isTimeDown stops later binds from starting another. Each tick writes through countDownView,
 * which follows whichever view currently holds position 1. The owning screen keeps countDownTimer
 * so it can cancel it.
 */
package com.dorralin.streetview.activity.recharge.widget

import android.graphics.Paint
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.recharge.model.vo.ChargePackageItem
import com.dorralin.streetview.isVipUser
import com.dorralin.streetview.util.DensityUtils
import com.dorralin.streetview.util.ResUtils
import com.dorralin.streetview.util.Utils
import com.dorralin.streetview.widget.CountdownTextView

class ChargePackageAdapter :
    BaseQuickAdapter<ChargePackageItem, BaseViewHolder>(R.layout.layout_charge_package) {

    /**
     * Set once the countdown starts and never reset here, so later binds of position 1 leave the
     * running timer alone.
     */
    var isTimeDown = false

    /**
     * The view the running timer writes to. It is swapped on rebinding because recycled rows share
     * view instances.
     */
    private var countDownView: CountdownTextView? = null

    /**
     * The running countdown, which the screen cancels when it is destroyed.
     */
    var countDownTimer: CountDownTimer? = null

    override fun convert(holder: BaseViewHolder, item: ChargePackageItem) {
        var tvChargeTitle = holder.getView<TextView>(R.id.chargeTitle)
        tvChargeTitle.text = item.payName

        var tvChargeDesc = holder.getView<TextView>(R.id.chargePriceDesc)
        tvChargeDesc.text = item.payDesc

        var tvChargeAmount = holder.getView<TextView>(R.id.chargeAmount)
        var amount = "¥${item.payAmount}"
        var span = SpannableString(amount)
        // Only the span from index 0 to 1, the currency sign, is sized to 16dp; the digits keep
        // the layout's text size.
        span.setSpan(
            AbsoluteSizeSpan(DensityUtils.dp2px(context, 16.0f)),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvChargeAmount.text = span

        var layoutRecharge = holder.getView<ConstraintLayout>(R.id.layout_recharge)


        // A paySelect of 1 marks the chosen package; any other value gets the unchosen background.
        if (item.paySelect == 1) {
            var drawable = ResUtils.getDrawable(context, R.drawable.shape_recharge_package_choose_bg)
            layoutRecharge.background = drawable
        } else {
            var drawable = ResUtils.getDrawable(context, R.drawable.shape_recharge_package_unchoose_bg)
            layoutRecharge.background = drawable
        }
        val textView = holder.getView<TextView>(R.id.originalPrice)
        // The strike flag is set or cleared on every bind because a recycled TextView keeps its
        // paint flags from the previous item.
        if (item.originalPrice != "无限使用") {
            textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paint.flags = textView.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        textView.text = item.originalPrice
        val tvCountDown = holder.getView<CountdownTextView>(R.id.tv_count_down)
        if (holder.layoutPosition == 1) {
            tvCountDown.text = ""
            tvCountDown.visibility = View.VISIBLE
            countDownView = tvCountDown
            // VIP users count down to the item's own date and others to the next day's deadline. A
            // passed deadline gives a non-positive interval, so no timer starts.
            var deadline = if (isVipUser()) item.countdownDate else Utils.getNextDayDeadline() //到期的时间
            var remainingMillis = Utils.getCountDownTimes(Utils.getTimeNowThroughDate(), deadline)//返回时间间隔
            if (remainingMillis > 0 && !isTimeDown) {
                isTimeDown = true
                countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
                    override fun onFinish() {
                        //计时完毕时触发
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        //计时过程显示
                        val str = formatTime(millisUntilFinished);
                        countDownView?.text = str
                    }
                }.start()

            }
        } else {
            // Drops the reference only if this recycled view was the countdown view, so a row now
            // showing another item stops getting ticks.
            if (countDownView === tvCountDown) countDownView = null
            tvCountDown.visibility = View.GONE
        }
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds and drops leftover milliseconds.
     * For example, 90061000 becomes 1 day 01:01:01, and 3725000 becomes 01:02:05 with no day part.
     */
    fun formatTime(time: Long): String {
        val second = time / 1000
        val day = second / (24 * 60 * 60)
        val hour = second % (24 * 60 * 60) / (60 * 60)
        val minute = second % (24 * 60 * 60) % (60 * 60) / 60
        val secondOfMinute = second % (24 * 60 * 60) % (60 * 60) % 60
        return if (day > 0) {
            String.format("%d天 %02d:%02d:%02d", day, hour, minute, secondOfMinute)
        } else {
            String.format("%02d:%02d:%02d", hour, minute, secondOfMinute)
        }
    }
}
