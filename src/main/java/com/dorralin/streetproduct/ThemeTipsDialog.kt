/*
 * Centered tips dialog that takes its title texts and confirm-button visibility from its
 * arguments. It attaches TipsClickListener to three views, passing codes 0, 1 and 2.
 */
package com.dorralin.streetproduct

import android.view.View
import com.app.library.baseDialogFragment.BaseCenterDialogFragment
import com.dorralin.streetproduct.databinding.DialogThemeTipsBinding
import listener.TipsClickListener

class ThemeTipsDialog : BaseCenterDialogFragment() {

    /**
     * The cast of the base binding is deferred until first use, which happens in initView.
     */
    private val bindingLazy =
        lazy { binding as DialogThemeTipsBinding }

    private fun themeTipsBinding() = bindingLazy.value

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_theme_tips
    }

    override fun initView() {
        if (arguments != null) {
            val titContent = arguments?.getString("title_content")
            val tit = arguments?.getString("title")
            themeTipsBinding().d.text = titContent
            themeTipsBinding().e.text = tit
            // A missing key reads as false, so the button is hidden unless the flag is true. When
            // arguments is null, the layout's own visibility stays.
            if (arguments?.getBoolean("comfirmBtm_show") == true) {
                themeTipsBinding().b.visibility = View.VISIBLE
            } else {
                themeTipsBinding().b.visibility = View.GONE
            }
        }
        themeTipsBinding().b.setOnClickListener(TipsClickListener(this, 0))
        themeTipsBinding().a.setOnClickListener(TipsClickListener(this, 1))
        themeTipsBinding().c.setOnClickListener(TipsClickListener(this, 2))
    }
}
