/*
 * Shows a centered reminder dialog whose title, content, button labels and actions are set as
 * properties before it is shown. Builder collects the title and content, creates the fragment and
 * hands it the FragmentManager; showDialog shows it through that manager, and initView copies the
 * stored values into the bound layout.
 */
package com.app.library.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.app.library.R
import com.app.library.baseDialogFragment.BaseCenterDialogFragment
import com.app.library.databinding.CommonDialogFragmentBinding
import listener.CommonDialogClickListener

/**
 * @description 通用提醒类弹窗
 */
class CommonDialogFragment : BaseCenterDialogFragment() {

    /**
     * Cast once on first access, so binding must already be set by then.
     */
    private val commonDialogFragmentBinding by lazy { binding as CommonDialogFragmentBinding }

    var title: String? = null  //设置弹窗标题 不设置为空
    var content: String? = null  //设置弹窗内容 不设置为空
    var confirmText: String? = null  //设置右侧按钮文字 不设置使用默认文字
    var cancelText: String? = null  //设置左侧按钮文字 不设置使用默认文字
    var onConfirm: (() -> Unit)? = null  //设置右侧点击事件
    var onCancel: (() -> Unit)? = null  //设置左侧点击事件
    private var confirmTextColor = ""  //是否自定义右侧字体颜色 示例："#FFC585"
    private var cancelable: Boolean = true  //设置弹窗是否可取消，不可取消时隐藏左侧按钮

    /**
     * Set only by Builder.build; calling showDialog on an instance made any other way throws
     * because it is still unset.
     */
    private lateinit var manager: FragmentManager

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_fragment
    }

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
        // A null label falls back to the string resource, so build, which clears both labels,
        // always yields the default cancel and confirm text.
        commonDialogFragmentBinding.cancelButton.text = cancelText ?: this.getString(R.string.dialog_cancel)
        commonDialogFragmentBinding.confirmButton.text = confirmText ?: this.getString(R.string.dialog_confirm)
        //自定义右按钮文字颜色
        if (confirmTextColor.isNotEmpty()) {
            commonDialogFragmentBinding.confirmButton.setTextColor(Color.parseColor(confirmTextColor))
        }
        // Only the non-cancelable case changes the dialog; otherwise back and outside taps keep
        // the dialog's own defaults.
        if (!cancelable) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
        commonDialogFragmentBinding.cancelButton.visibility = if (cancelable) View.VISIBLE else View.GONE
        // 0: 左侧按钮，1: 右侧按钮
        commonDialogFragmentBinding.cancelButton.setOnClickListener(
            CommonDialogClickListener(
                this,
                0
            )
        )
        commonDialogFragmentBinding.confirmButton.setOnClickListener(
            CommonDialogClickListener(
                this,
                1
            )
        )
    }

    fun showDialog() {
        // Showing after the state is saved would throw, and a second call while added would show a
        // duplicate, so both return silently.
        if (isStateSaved || isAdded) return
        this.show(manager, "CommonDialogFragment")
    }

    /**
     * build copies its values into a new fragment; onConfirm and cancelable have no setters here,
     * so they keep their defaults of null and true.
     */
    class Builder(private val manager: FragmentManager) {
        private var title: String? = null
        private var content: String? = null
        private var onConfirm: (() -> Unit)? = null
        private var cancelable: Boolean = true
        private var confirmTextColor = ""

        fun setTitle(title: String): Builder = apply {
            this.title = title
        }

        fun setContent(content: String): Builder = apply {
            this.content = content
        }

        fun build(): CommonDialogFragment = CommonDialogFragment().also {
            it.title = title
            it.content = content
            it.confirmText = null
            it.cancelText = null
            it.onConfirm = onConfirm
            it.onCancel = null
            it.confirmTextColor = confirmTextColor
            it.cancelable = cancelable
            it.manager = manager
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
