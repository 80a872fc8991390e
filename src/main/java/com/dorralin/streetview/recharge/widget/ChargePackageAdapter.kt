/*
 * Binds each ChargePackageItem to a package card: title, description, an amount with a resized
 * currency sign, a chosen or unchosen background, an original price struck through unless it reads
 * 无限使用, and a countdown line. The countdown line shows limitedTime as text when present; otherwise
 * at most one RxJava interval runs at a time for the whole adapter, guarded by countingDown and
 * kept in countDownSubscription.
 */
package com.dorralin.streetview.recharge.widget

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.library.util.DensityUtils
import com.app.library.util.ResUtils
import com.app.library.util.Utils
import com.app.library.widget.countdown.CountdownTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.recharge.model.vo.ChargePackageItem

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ChargePackageAdapter: BaseQuickAdapter<ChargePackageItem,BaseViewHolder>(R.layout.layout_charge_package) {

    /**
     * Shared by every row, so only the first bound item with a positive countdown starts an
     * interval; onCompleted sets it back to false.
     */
    var countingDown=false

    /**
     * The running countdown, which the screen unsubscribes when it is destroyed.
     */
    var countDownSubscription: Subscription?=null
    override fun convert(holder: BaseViewHolder, item: ChargePackageItem) {
        holder.getView<TextView>(R.id.chargeTitle).text=item.payName
        holder.getView<TextView>(R.id.chargePriceDesc).text=item.payDesc

        val amountView= holder.getView<TextView>(R.id.chargeAmount)
        val money= SpannableString("¥"+item.payAmount)
        // Only the range 0 to 1, the ¥ sign, gets an absolute size of 16dp in pixels; for
        // payAmount 30 the text is ¥30 and the digits keep the view's own size.
        money.setSpan(AbsoluteSizeSpan(DensityUtils.dp2px(context,16f)),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )

        amountView.text=money

        holder.getView<ConstraintLayout>(R.id.layout_recharge).setBackground(
            if(item.paySelect==1){
                ResUtils.getDrawable(context,R.drawable.shape_recharge_package_choose_bg)
            }else{
                ResUtils.getDrawable(context, R.drawable.shape_recharge_package_unchoose_bg)
            })

        val rawPrice=holder.getView<TextView>(R.id.originalPrice)
        // The flag is both set and cleared because a reused view's paint keeps the flag from the
        // row it showed before.
        if(item.originalPrice!="无限使用")rawPrice.paint.flags= rawPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        else rawPrice.paint.flags= rawPrice.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        rawPrice.text=item.originalPrice

        val countView=holder.getView<CountdownTextView>(R.id.tv_count_down)
        // Cleared first so a recycled view does not keep the previous row's text.
        countView.text=""

        val discount=item.limitedTime
        if(discount.isNullOrEmpty()){
            val target=item.countdownDate
            if(target.isNullOrEmpty()){
                countView.visibility=View.GONE
            }else{
                val now= Utils.getTimeNowThroughDate()
                val countdownTimes:Long= Utils.getCountDownTimes(now, target)
                val intCountDownDays=countdownTimes.toInt()
                if(intCountDownDays>0&&!countingDown){
                    countingDown=true
                    // With countdownTimes 5 the interval takes 5 ticks and onNext shows 5, 4, 3,
                    // 2, 1 as t runs from 0 to 4, in the units getCountDownTimes returns.
                    countDownSubscription=Observable.interval(1, TimeUnit.MILLISECONDS)
                        .onBackpressureDrop()
                        .take(intCountDownDays)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :Observer<Long?>{
                            override fun onCompleted() {
                                countingDown=false
                            }
                            override fun onError(e: Throwable?){}

                            override fun onNext(t:Long?) {
                                Utils.liveDescCountTime(abs(t!!-countdownTimes),countView)
                            }
                        })

                }else if(countingDown){
                    //已经在倒计时啦
                    countView.visibility=View.VISIBLE
                }else{
                    //时间有限期过啦 不用倒计时啦
                    countView.visibility=View.GONE
                }
            }
        }else{
            // A non-empty limitedTime is shown as plain text and no countdown starts for this row.
            countView.text=item.limitedTime
        }


    }
}
