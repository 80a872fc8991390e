/*
 * Bottom dialog that inflates dialog_open_vip and gives each of its two buttons an
 * OpenVipClickListener built with this dialog and an integer: 0 for the recharge button and 1 for
 * the refuse button.
 */
package com.dorralin.streetview.dialog

import com.app.library.baseDialogFragment.BaseBottomDialogFragment
import com.dorralin.streetview.R
import com.dorralin.streetview.databinding.DialogOpenVipBinding
import listener.OpenVipClickListener

class OpenVipDialog : BaseBottomDialogFragment() {

    /**
     * Lazy, so the cast waits until initView first reads the binding and fails if the base binding
     * is another type.
     */
    private val openVipBinding: DialogOpenVipBinding by lazy {
        super.getBinding() as DialogOpenVipBinding
    }

    override fun initView() {
        openVipBinding.apply {
            rechargeBtn.setOnClickListener(
                OpenVipClickListener(
                    this@OpenVipDialog,
                    defaultType
                )
            )
            refuseBtn.setOnClickListener(OpenVipClickListener(this@OpenVipDialog, 1))
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_open_vip

    companion object {

        const val defaultType: Int = 0x0000
    }
}
