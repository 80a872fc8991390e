/*
 * Shows a centered confirm dialog. Its title, text, button labels, confirm color and click actions
 * come from a Builder rather than from fragment arguments. Builder.build copies its fields into a
 * new instance, including the FragmentManager that the show methods use, and initView applies them
 * once the view exists. With showCancel false, the dialog becomes a single-button prompt that
 * cannot be cancelled and stays open after confirm.
 */
package com.dorralin.streetview.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dorralin.streetview.R
import com.dorralin.streetview.base.BaseCenterDialogFragment
import com.dorralin.streetview.databinding.CommonDialogFragmentBinding

class CommonDialogFragment : BaseCenterDialogFragment() {

    private val commonDialogFragmentBinding by lazy { rootView as CommonDialogFragmentBinding }
    /**
     * Null labels fall back to the dialog_cancel and dialog_confirm string resources in initView.
     */
    private var cancelStr: String? = null
    private var confirmStr: String? = null
    /**
     * 为 false 时仅显示确定按钮
     */
    private var showCancel = true
    private var cancelAction: (() -> Unit)? = null
    private var confirmAction: (() -> Unit)? = null
    private var title: String? = null
    private var content: String? = null
    /**
     * Empty keeps the layout's default color. Otherwise it must be a string Color.parseColor
     * accepts, such as "#FF0000", or initView throws IllegalArgumentException.
     */
    private var confirmColor: String = ""
    /**
     * Set only by Builder.build. Calling either show method on an instance created another way
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var manager: FragmentManager

    override fun getLayoutId(): Int = R.layout.common_dialog_fragment

    /**
     * The options and actions are not kept when the system recreates this fragment, so a copy it
     * restores closes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView() {
        commonDialogFragmentBinding.commonTitle.text = title
        commonDialogFragmentBinding.commonContent.text = content
        commonDialogFragmentBinding.cancelButton.text = cancelStr ?: getString(R.string.dialog_cancel)
        commonDialogFragmentBinding.confirmButton.text = confirmStr ?: getString(R.string.dialog_confirm)

        if(confirmColor.isNotEmpty()) {
            commonDialogFragmentBinding.confirmButton.setTextColor(Color.parseColor(confirmColor))
        }

        // Without a cancel button, back presses and outside taps are blocked as well, so confirm
        // is the only way to respond.
        if (!showCancel) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
        commonDialogFragmentBinding.cancelButton.visibility =
            if (showCancel) View.VISIBLE else View.GONE

        commonDialogFragmentBinding.cancelButton.setOnClickListener {
            cancelAction?.invoke()
            dismissAllowingStateLoss()
        }
        commonDialogFragmentBinding.confirmButton.setOnClickListener {
            // The confirm action runs before the dialog is dismissed.
            confirmAction?.invoke()

            // In single-button mode the dialog stays up and only its confirm label changes after
            // the action runs. A second tap runs the action again.
            if (showCancel) {
                dismissAllowingStateLoss()
            } else {
                // update version state
                commonDialogFragmentBinding.confirmButton.text = "正在版本更新"
            }
        }
    }

    fun show() {
        // The state check avoids DialogFragment.show after onSaveInstanceState, which would throw.
        // The isAdded check keeps repeated calls from adding a second copy.
        if (!isStateSaved && !isAdded)
            show(manager, "CommonDialogFragment")
    }

    fun show(tag: String) {
        if (!isStateSaved && !isAdded)
            show(manager, tag)
    }

    // 建造者模式创建对象
    class Builder(private val manager: FragmentManager) {
        private var cancelStr: String? = null
        private var confirmStr: String? = null
        private var showCancel = true
        private var cancelAction: (() -> Unit)? = null
        private var confirmAction: (() -> Unit)? = null
        private var title: String? = null
        private var content: String? = null
        private var confirmColor: String = ""

        fun title(title: String) = apply { this.title = title }

        fun content(content: String) = apply { this.content = content }

        fun confirmColor(color: String) = apply { this.confirmColor = color }

        fun confirmStr(str: String) = apply { this.confirmStr = str }

        fun cancelStr(str: String) = apply { this.cancelStr = str }

        /**
         * 为 false 时仅显示确定按钮
         */
        fun showCancel(showCancel: Boolean) = apply { this.showCancel = showCancel }

        fun cancelAction(cancelAction: (() -> Unit)?) = apply { this.cancelAction = cancelAction }

        fun confirmAction(confirmAction: (() -> Unit)?) = apply { this.confirmAction = confirmAction }

        /**
         * Each option is copied onto the new fragment's fields, so later Builder calls do not
         * change a dialog already built.
         */
        fun build(): CommonDialogFragment {
            return CommonDialogFragment().also {
                it.cancelAction = cancelAction
                it.confirmAction = confirmAction
                it.title = title
                it.content = content
                it.confirmStr = confirmStr
                it.cancelStr = cancelStr
                it.confirmColor = confirmColor
                it.showCancel = showCancel
                it.manager = manager
            }
        }
    }

    companion object{
        /**
         * Same value as the tag the no-argument show() passes.
         */
        const val TAG = "CommonDialogFragment"
    }
}
