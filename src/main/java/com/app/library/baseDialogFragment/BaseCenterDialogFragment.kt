/*
 * Base for dialog fragments that inflate a data-binding layout given by layoutId and center the
 * dialog at full screen width. show skips the transaction once the manager's state is saved.
 * onViewCreated calls initView after binding is set. onStart restyles the window and attaches a
 * DialogKeyListener built on this fragment each time the dialog starts.
 */
package com.app.library.baseDialogFragment

import keylistener.DialogKeyListener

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
import com.hjq.toast.ToastUtils
import com.trello.rxlifecycle.components.support.RxDialogFragment

/**
 * 中心弹窗Dialog
 */
abstract class BaseCenterDialogFragment : RxDialogFragment(), BaseIView {

    var binding: ViewDataBinding? = null

    override fun showError(errorMsg: String) {
        ToastUtils.c(errorMsg)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding?.root
    }

    /**
     * 状态已保存时不再显示
     * @param manager
     * @param tag
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // super.show commits a fragment transaction, and such a commit throws
        // IllegalStateException once state is saved; the caller is not told that the dialog was
        // skipped.
        if (!manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window!!
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        dialogWindow.setWindowAnimations(R.style.dialog_center_frgment_anim_style)
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER
        lp.width = resources.displayMetrics.widthPixels
        dialogWindow.attributes = lp
        // This runs on every onStart, and each call replaces the dialog's previous key listener
        // with a new DialogKeyListener.
        dialog!!.setOnKeyListener(DialogKeyListener(this))
    }

    abstract val layoutId: Int
    abstract fun initView()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    companion object {
        @JvmField
        val defaultFlag = 0
    }

    interface OnKeyBackListener

    interface OnClickListener
}
