/*
 * Bottom dialog that inflates dialog_request_location and gives each of its two buttons a
 * RequestLocationClickListener built with this dialog and an integer: 0 for the agree button and 1
 * for the close button.
 */
package com.dorralin.streetview.dialog

import com.app.library.baseDialogFragment.BaseBottomDialogFragment
import com.dorralin.streetview.R
import com.dorralin.streetview.databinding.DialogRequestLocationBinding
import listener.RequestLocationClickListener

class RequestLocationDialog : BaseBottomDialogFragment() {

    /**
     * Lazy, so the cast waits until initView first reads the binding and fails if the base binding
     * is another type.
     */
    private val requestLocationBinding: DialogRequestLocationBinding by lazy {
        super.getBinding() as DialogRequestLocationBinding
    }

    override fun initView() {
        requestLocationBinding.apply {
            agreeBtn.setOnClickListener(RequestLocationClickListener(this@RequestLocationDialog, defaultType))
            closeBtn.setOnClickListener(RequestLocationClickListener(this@RequestLocationDialog, 1))
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_request_location

    companion object {
        const val defaultType: Int = 0x0000
    }
}
