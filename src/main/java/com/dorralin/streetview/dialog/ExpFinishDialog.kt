/*
 * Shows the user's rights in a four-column grid and offers two buttons that both close the dialog
 * and tell an optional listener which one was pressed. initView locks the dialog against back and
 * outside taps, wires the buttons, attaches the adapter and then asks the presenter for the
 * rights. The presenter is built on this fragment's view model and reports back through
 * fetchUserRigthsSucess, which fills the grid.
 */
package com.dorralin.streetview.dialog

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.recharge.exp.UserRightPresenter
import com.dorralin.streetview.activity.recharge.exp.UserRightView
import com.dorralin.streetview.activity.recharge.exp.UserRightViewModel
import com.dorralin.streetview.adapter.MineUserRighstAdapter
import com.dorralin.streetview.base.BaseMvpCenterDialogFragment
import com.dorralin.streetview.databinding.DialogExpFinishBinding
import com.dorralin.streetview.model.UserRightVO
import com.dorralin.streetview.viewmodel.ViewModelFactory

/**
 * 展示用户权益并引导开通会员的弹框
 */
class ExpFinishDialog : BaseMvpCenterDialogFragment<UserRightView, UserRightPresenter>(),
    UserRightView {

    /**
     * Optional; if it is never set, both buttons still dismiss the dialog but notify nobody.
     */
    private var btnListener: DialogBtnListener? = null

    /**
     * Cast on first access, so it must not be touched before rootView holds this layout's binding.
     */
    private val expFinishBinding by lazy { rootView as DialogExpFinishBinding }
    private val userRightViewModel by viewModels<UserRightViewModel> { ViewModelFactory(this) }
    private val userRightAdapter = MineUserRighstAdapter()

    fun setDialogBtnListener(dialogBtnListener: DialogBtnListener) {
        this.btnListener = dialogBtnListener
    }

    /**
     * Replaces the adapter's whole list rather than appending to it.
     */
    override fun fetchUserRigthsSucess(userRightVO: UserRightVO) {
        userRightAdapter.setNewInstance(userRightVO.user_right)
    }

    override fun createPresenter(): UserRightPresenter {
        return UserRightPresenter(userRightViewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exp_finish
    }

    override fun initView() {
        //禁止返回键关闭弹框
        dialog?.setCancelable(false);
        //禁止点击屏幕区域，关闭弹框
        dialog?.setCanceledOnTouchOutside(false)
        expFinishBinding.apply {
            btnClose.setOnClickListener {
                // Dismisses first, then notifies; the state-loss variant avoids a crash if state
                // was already saved.
                dismissAllowingStateLoss()
                btnListener?.rightBtn()
            }
            btnOpenVip.setOnClickListener {
                dismissAllowingStateLoss()
                btnListener?.leftBtn()
            }
            // Four columns, so six rights show as one row of four and one row of two.
            recyclerViewRights.layoutManager = GridLayoutManager(activity, 4)
            recyclerViewRights.adapter = userRightAdapter
        }

        // Called last, after the adapter is attached, so the result has a list to land in.
        presenter.fetchUserRight()
    }
}
