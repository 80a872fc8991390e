/*
 * Base dialog fragment that works like the bottom variant but centres the window at full screen
 * width and uses a centre animation style. onStart also installs a key listener, which reports the
 * release of the back key to an optional OnKeyBackListener. setCanceledOnTouchOutside sets
 * cancelability on both the fragment and its dialog. show() is skipped once the manager has saved
 * its state, and request results become toasts.
 */
package com.dorralin.streetview.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.dorralin.streetview.R
import com.dorralin.streetview.request.BaseIView
import com.hjq.toast.ToastUtils
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.components.support.RxDialogFragment

/**
 * ================================================
 *
 *
 * 此类 对话框 内容为中间显示
 *
 *
 * ================================================
 */
@StabilityInferred(parameters = 0)
abstract class BaseCenterDialogFragment : RxDialogFragment(), BaseIView {
    var rootView: ViewDataBinding? = null
    /**
     * Optional; the key listener set up in onStart calls it when the back key is released.
     */
    private var mOnKeyBackListener: OnKeyBackListener? = null

    /**
     * 当前界面是否绑定布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 当前界面数据的初始化
     */
    abstract fun initView()

    override fun <T> iBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return if (rootView != null) {
            rootView!!.getRoot()
        } else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //数据初始化
        this.initView()
    }

    /**
     * 设置dialogFragment宽度
     */
    override fun onStart() {
        super.onStart()
        val dialog : Dialog = getDialog()!!
        //调整为，在屏幕最中间
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setWindowAnimations(R.style.dialog_center_frgment_anim_style)
        //设置 window的大小 及 位置
        val params = window.getAttributes()
        params.gravity = Gravity.CENTER
        params.width = resources.displayMetrics.widthPixels
        window.setAttributes(params)
        // The listener is set again on each start and returns false, so the back key is not
        // consumed and the dialog still dismisses when it is cancelable.
        getDialog()!!.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, keyCode, event ->
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { //判断按钮
                if (null != mOnKeyBackListener) {
                    mOnKeyBackListener!!.dialogPressBack()
                }
            }
            false
        })
    }

    /**
     * The fragment flag is always set, but the dialog's touch-outside flag is set only if the
     * dialog already exists, so an earlier call updates only cancelability.
     */
    fun setCanceledOnTouchOutside(cancel: Boolean) {
        setCancelable(cancel)
        val dialog = getDialog()
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel)
        }
    }

    fun setOnKeyBackListener(listener: OnKeyBackListener) {
        mOnKeyBackListener = listener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!checkActivityIsActive(manager)) {
            return
        }
        super.show(manager, tag)
    }

    /**
     * Unlike the bottom variant, this takes a non-null manager and is public, so callers can check
     * it before building a dialog.
     */
    fun checkActivityIsActive(manager: FragmentManager): Boolean {
        return !manager.isStateSaved()
    }

    override fun requestFail(msg: String) {
        showToast(msg);
    }

    override fun requestSucess(msg: String) {
        showToast(msg)
    }

    override fun netError() {}

    ///-----------------------------------------回调-------------------------------------------------
    /**
     * 写listener 时能写更负载逻辑的listener
     */
    interface OnClickListener {
        /**
         * Reports a position and an untyped item, so each listener casts the item to the type it
         * expects.
         */
        fun click(index: Int, item: Any)
    }

    interface OnKeyBackListener {
        fun dialogPressBack()
    }

    //---------------------------------------public func---------------------------------------------
    fun showToast(msg: String) {
        ToastUtils.show(msg);
    }

}
