/*
 * Centered dialog that inflates dialog_day_recommend and adds no behaviour of its own, since
 * initView is empty.
 */
package com.dorralin.streetview.dialog

import com.app.library.baseDialogFragment.BaseCenterDialogFragment
import com.dorralin.streetview.R
import com.dorralin.streetview.databinding.DialogDayRecommendBinding

class DayRecommendDialog : BaseCenterDialogFragment() {

    /**
     * The cast runs only on first access and fails if the base binding is another type.
     */
    private val dayRecommendBinding: DialogDayRecommendBinding by lazy {
        super.getBinding() as DialogDayRecommendBinding
    }

    override fun getLayoutId(): Int = R.layout.dialog_day_recommend

    override fun initView() {
    }
}
