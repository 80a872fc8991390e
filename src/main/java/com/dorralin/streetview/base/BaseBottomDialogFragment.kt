/*
 * Base dialog fragment that inflates a data-bound layout and calls initView once the view exists.
 * On every start it pins the dialog window to the bottom of the screen at full display width, with
 * a transparent background and a bottom animation style. show() is skipped once the fragment
 * manager has saved its state, because committing the dialog then would throw. Request results
 * from BaseIView become toasts.
 */
package com.dorralin.streetview.base

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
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
 * 此类 对话框 内容为底部显示
 *
 *
 * ================================================
 */
@StabilityInferred(parameters = 0)
abstract class BaseBottomDialogFragment : RxDialogFragment(), BaseIView {
    /**
     * Null until onCreateView runs; if inflation yields no binding, onCreateView returns no view.
     */
    var rootView: ViewDataBinding? = null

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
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
        // onStart runs on every start, so size, position and animation are applied again each time
        // the dialog comes back to the foreground.
        val dialog : Dialog = getDialog()!!
        val window: Window = dialog.window!!
        // Colour 0 is fully transparent, so only the layout's own background is visible.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setWindowAnimations(R.style.dialog_bottom_frgment_anim_style)
        //设置 window的大小 及 位置
        val params = window.getAttributes()
        params.gravity = Gravity.BOTTOM
        // Width becomes the full screen width in pixels, while height keeps the window's existing
        // value.
        params.width = resources.displayMetrics.widthPixels
        window.setAttributes(params)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!checkActivityIsActive(manager)) {
            return
        }
        super.show(manager, tag)
    }

    private fun checkActivityIsActive(manager: FragmentManager?): Boolean {
        // A null manager counts as active; otherwise the dialog is shown only while state is not
        // yet saved.
        return manager == null || !manager.isStateSaved()
    }

    /**
     * There is no empty check here, so an empty message still reaches ToastUtils.
     */
    override fun requestFail(msg: String) {
        showToast(msg);
    }

    override fun requestSucess(msg: String) {
        showToast(msg)
    }

    override fun netError() {}

    //---------------------------------------public func---------------------------------------------
    fun showToast(msg: String?) {
        ToastUtils.show(msg);
    }
}
