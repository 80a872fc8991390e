/*
 * Shows a centered dialog listing the recommended scenic spots passed in its arguments, with the
 * province as its title and a member count line beneath. initView reads the list and strings from
 * the arguments bundle, fills the adapter and wires item taps: non-VIP users go to the recharge
 * screen, VIP users open the VR player for the tapped spot and the dialog closes. The member count
 * is random rather than read from any data, and it keeps rising on the main looper while the
 * dialog stays added.
 */
package com.dorralin.streetview.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.VRPlayActivity
import com.dorralin.streetview.activity.main.model.RecommendSceniceVO
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.base.BaseCenterDialogFragment
import com.dorralin.streetview.databinding.DialogScenicByCityRecBinding
import com.dorralin.streetview.dialog.adapter.ScenicByCityRecAdapter
import com.dorralin.streetview.isVipUser
import java.util.Random

/**
 * 根据城市推荐景点
 */
class ScenicByCityRecDialog : BaseCenterDialogFragment() {

    companion object {
        /**
         * The bundle must hold a serializable list under recommend_scenic; initView casts it to a
         * non-null list, so a missing list throws there.
         */
        fun showScenicByCityRecDialog(fragmentManager: FragmentManager, bundle: Bundle) {
            val dialog = ScenicByCityRecDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, "scenicByCityRecDialog")
        }
    }

    private val scenicByCityRecBinding: DialogScenicByCityRecBinding by lazy {
        // The cast runs once, on first access, and later reads reuse the same binding.
        rootView as DialogScenicByCityRecBinding
    }
    private var titleString = ""
    private var province = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_scenic_by_city_rec
    }

    /**
     * Shown count: initView adds a random 0..498 once (500 + 123 = 623), then each posted tick
     * adds 0..3.
     */
    private var currentNum = 500

    override fun initView() {
        with(scenicByCityRecBinding.recyclerViewScenic) {
            layoutManager = LinearLayoutManager(activity)
            val scenicByCityRecAdapter = ScenicByCityRecAdapter()
            adapter = scenicByCityRecAdapter
            arguments?.let {
                with(it) {
                    scenicByCityRecAdapter.setNewInstance(getSerializable("recommend_scenic") as ArrayList<RecommendSceniceVO>)
                    titleString = getString("recommend_title", "为你推荐热门景点")
                    // Both defaults are used when the key is absent or maps to null.
                    province = getString("province", "上海市")
                }
            }
        }
        scenicByCityRecBinding.tvTitle.text = province
        with(scenicByCityRecBinding.recyclerViewScenic.adapter as ScenicByCityRecAdapter) {
            setOnItemClickListener { _, _, position ->
                if (!isVipUser()) {
                    activity?.let {
                        it.startActivity(Intent(it, RechargeVipActivity::class.java).also { vipIntent ->
                            vipIntent.putExtras(Bundle().also {
                                it.putString("pay_source", "首页推荐")
                            })
                        })
                    }
                    return@setOnItemClickListener
                }
                getItem(position).apply {
                    // Passes the tapped spot's URL, name and id to the player, then closes.
                    // Allowing state loss keeps a late tap from throwing after the state is saved.
                    startActivity(Intent(activity, VRPlayActivity::class.java).also { playIntent ->
                        playIntent.putExtras(Bundle().also {
                            it.putString("vr_link", scenicUrl)
                            it.putString("vr_tile", scenicName)
                            it.putLong("vr_scenic_id", id)
                        })
                    })
                    dismissAllowingStateLoss()
                }
            }
        }
        // nextInt(499) yields 0..498, so the starting count lies in 500..998.
        currentNum += Random().nextInt(499)
        scenicByCityRecBinding.tvViceTitle.text =
            String.format("当前有%s人开通了会员", currentNum)
        val time = 500L
        // The first update runs after 500 ms, then once a second, each adding 0..3. Posting stops
        // once the count is 9999 or more, or once the dialog is no longer added.
        android.os.Handler(Looper.getMainLooper()).let { handler ->
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (isAdded && currentNum < 9999) {
                        currentNum += Random().nextInt(4)
                        scenicByCityRecBinding.tvViceTitle.text =
                            String.format("当前有%s人开通了会员", currentNum)
                        handler.postDelayed(this, 1000L)
                    } else {
                        // The handler is local to initView and holds only this runnable, so
                        // clearing it ends just this loop.
                        handler.removeCallbacksAndMessages(null)
                    }
                }
            }, time)
        }
    }

}
