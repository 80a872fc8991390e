/*
 * Base for dialog fragments that inflate a data-binding layout from getLayoutId and pin the dialog
 * window to the bottom edge at full screen width. The calls run in lifecycle order: onCreateView
 * fills binding, then onViewCreated calls initView, so subclasses can use binding there. onStart
 * styles the window again each time the dialog starts.
 */
package com.app.library.baseDialogFragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.app.library.R
import com.app.library.baseRequest.BaseIView
import com.trello.rxlifecycle.components.support.RxDialogFragment

/**
 * 底部弹窗Dialog
 *
 */
abstract class BaseBottomDialogFragment : RxDialogFragment(), BaseIView {

    var binding: ViewDataBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding?.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        manager.isStateSaved
    }


    override fun onStart() {
        super.onStart()
        // Both !! throw if the dialog or its window is null when onStart runs.
        val dialogWindow = dialog!!.window!!
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_frgment_anim_style)
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = resources.displayMetrics.widthPixels
        dialogWindow.attributes = lp
    }

    abstract fun getLayoutId(): Int
    abstract fun initView()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
