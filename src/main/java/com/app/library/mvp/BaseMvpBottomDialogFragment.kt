/*
 * Dialog fragment that docks to the bottom of the screen and owns a presenter. onCreateView
 * inflates getLayoutId through data binding without attaching it to the container. onViewCreated
 * runs initView and then creates and attaches the presenter. onStart restyles the window and
 * installs DialogKeyListener.
 */
package com.app.library.mvp

import listener.DialogKeyListener
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.library.R
import com.app.library.baseRequest.BaseIView
import com.app.library.baseRequest.BasePresenter
import com.trello.rxlifecycle.components.support.RxDialogFragment

abstract class BaseMvpBottomDialogFragment<V : BaseIView, P : BasePresenter<V>> :
    RxDialogFragment(), BaseIView {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    lateinit var presenter: P

    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before presenter is assigned, so reading presenter inside initView throws
        // UninitializedPropertyAccessException.
        initView()
        presenter = createPresenter()
        presenter.attachView(this as V)
    }

    abstract fun initView();

    abstract fun createPresenter(): P

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            getLayoutId(),
            container,
            false
        )?.root
    }

    /**
     * 底部菜单Dialog
     */
    override fun onStart() {
        super.onStart()
        // The !! calls throw if the fragment runs without a dialog, for example when it is added
        // as an ordinary fragment.
        dialog!!.window!!.apply {
            // ColorDrawable(0) is fully transparent, so the default dialog frame is not drawn
            // behind the layout.
            setBackgroundDrawable(ColorDrawable(0))
            setWindowAnimations(R.style.dialog_bottom_frgment_anim_style)
            val lp = attributes
            lp.gravity = Gravity.BOTTOM //宽度撑满
            lp.width = resources.displayMetrics.widthPixels
            attributes = lp
        }

        dialog!!.setOnKeyListener(DialogKeyListener(this))
    }

    interface OnKeyBackListener{

    }

    interface OnClickListener{

    }

}
