/*
 * Shows a centered two-button prompt; each button calls the optional DialogBtnListener (left for
 * cancel, right for confirm) and then dismisses the dialog.
 */
package com.dorralin.streetview.dialog

import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.base.BaseCenterDialogFragment
import com.dorralin.streetview.databinding.DialogTryoutBinding

/**
 * 试看弹框
 */
class TryoutDialog : BaseCenterDialogFragment() {

    private val tryoutBinding: DialogTryoutBinding by lazy {
        rootView as DialogTryoutBinding
    }

    /**
     * When null, taps only dismiss. setDialogBtnListener and direct assignment set this same
     * field.
     */
    var onBtnListener: DialogBtnListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_tryout
    }

    override fun initView() {
        // 取消
        tryoutBinding.btnCancel.setOnClickListener {
            onBtnListener?.leftBtn()
            dismissAllowingStateLoss()
        }

        // 确定
        tryoutBinding.btnOk.setOnClickListener {
            onBtnListener?.rightBtn()
            dismissAllowingStateLoss()
        }
    }

    /**
     * 设置点击监听器
     */
    fun setDialogBtnListener(mDialogBtnListener: DialogBtnListener) {
        this.onBtnListener = mDialogBtnListener
    }
}
