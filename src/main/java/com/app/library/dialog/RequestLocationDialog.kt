/*
 * Shows the location permission prompt in a centered dialog and routes both button clicks to
 * RequestLocationClickListener, which receives this dialog and an index telling the buttons apart.
 */
package com.app.library.dialog

import com.app.library.R
import com.app.library.baseDialogFragment.BaseCenterDialogFragment
import com.app.library.databinding.DialogQequestLocationBinding
import listener.RequestLocationClickListener

/**
 @Description 获取位置权限提示
 */
class RequestLocationDialog : BaseCenterDialogFragment() {

    override fun getLayoutId(): Int {
       return R.layout.dialog_qequest_location
    }

    // 使用 by lazy 来获取 binding
    private val requestLocationBing by lazy { binding as DialogQequestLocationBinding }

    /**
     * Runs against the lazily cast binding, so getLayoutId must return the layout
     * DialogQequestLocationBinding was generated for.
     */
    override fun initView() {
        // 0: 同意，1: 拒绝
        requestLocationBing.btnAgree
            .setOnClickListener(
                RequestLocationClickListener(
                    this,
                    0
                )
            )
        requestLocationBing.btnRefuse
            .setOnClickListener(
                RequestLocationClickListener(
                    this,
                    1
                )
            )
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
