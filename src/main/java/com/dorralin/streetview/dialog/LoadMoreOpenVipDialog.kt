/*
 * Prompts the user to open VIP when loading more. The recharge button starts RechargeVipActivity
 * with a pay source extra and then closes the dialog, while the refuse button only closes it. Back
 * presses and outside taps are disabled.
 */
package com.dorralin.streetview.dialog

import android.content.Intent
import android.os.Bundle
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.base.BaseCenterDialogFragment
import com.dorralin.streetview.databinding.DialogLoadMoreOpenVipBinding

/**
 * 加载更多-开通会员提示弹框
 */
class LoadMoreOpenVipDialog : BaseCenterDialogFragment() {

    private val loadMoreOpenVipBinding by lazy { rootView as DialogLoadMoreOpenVipBinding }

    override fun getLayoutId(): Int {
        return R.layout.dialog_load_more_open_vip
    }

    override fun initView() {
        loadMoreOpenVipBinding.apply {
            rechargeBtn.setOnClickListener {
                // If the fragment has no activity, nothing is launched, but the dialog still
                // closes.
                activity?.let {
                    val intent = Intent(it, RechargeVipActivity::class.java)
                    val bundle = Bundle()
                    // The pay_source extra tells the recharge screen which entry point opened it.
                    bundle.putString("pay_source", "加载更多")
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
                dismissAllowingStateLoss()
            }
            tvRefuse.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        //禁止返回键关闭弹框
        dialog?.setCancelable(false)
        //禁止点击屏幕区域，关闭弹框
        dialog?.setCanceledOnTouchOutside(false)
    }
}
