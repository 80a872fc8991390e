/*
 * Screen that binds four views to one shared click listener, each with its own index, and shows
 * the stored push state on one of them. Its presenter is built from a view model made through a
 * factory. A successful cancellation clears user info, goes to SMS login, raises a logout event
 * and closes the screen.
 */
package com.dorralin.streetview.main.mine

import android.view.View
import androidx.activity.viewModels
import com.app.library.baseRequest.BasePresenter
import com.app.library.mvp.BaseMvpActivity
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.consts.clearUserInfo
import com.dorralin.streetview.databinding.ActivitySetBinding
import com.dorralin.streetview.login.view.AuthSmsLoginActivity
import com.dorralin.streetview.main.mine.model.AccountCancleResponseVO
import com.dorralin.streetview.main.mine.model.AccountCancleViewModel
import com.dorralin.streetview.main.mine.model.UserRightVO
import com.dorralin.streetview.main.mine.presenter.AccountCanclePresenter
import com.dorralin.streetview.main.mine.view.AccountCancleView
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import listener.ClickListener

class SetActivity : BaseMvpActivity(), AccountCancleView {

    /**
     * Created by the viewModels delegate on first read. createPresenter hands this instance to the
     * presenter.
     */
    private val viewModel: AccountCancleViewModel by viewModels {
        ViewModelFactory(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Cast on first use, so the base class's dataBinding must already be an ActivitySetBinding or
     * this throws ClassCastException.
     */
    private val binding: ActivitySetBinding by lazy {
        dataBinding as ActivitySetBinding
    }

    override fun initView() {
        // 设置当前的推送状态
        val currentPushState = MMKV.defaultMMKV().getBoolean("push_state", true)
        // 设置 Switch 的当前状态
        binding.d.isChecked = currentPushState

        // The index selects which click action the shared listener runs
        binding.d.setOnClickListener(ClickListener(this, 0))
        binding.a.setOnClickListener(ClickListener(this, 1))
        binding.c.setOnClickListener(ClickListener(this, 2))
        binding.b.setOnClickListener(ClickListener(this, 3))
    }

    override fun initData() {

    }

    override fun createPresenter(): BasePresenter<*> {
        return AccountCanclePresenter(viewModel)
    }

    override fun onTitleClick(v: View?) {

    }

    override fun onRightClick(v: View?) {

    }

    override fun showUserRight(userRightVO: UserRightVO) {

    }
    /**
     * Order matters: user info is cleared before the login screen opens, and finish comes last so
     * this screen leaves the back stack.
     */
    override fun showAccountCancle(accountCancleResponseVO: AccountCancleResponseVO) {
        showToast(accountCancleResponseVO.msg)
        clearUserInfo()
        openActivity(AuthSmsLoginActivity::class.java)
        val event = LiveEvent()
        LiveEventBus.get("loginOut_action", LiveEvent::class.java).b(event)
        finish()
    }

    /**
     * Shows a failure toast only, leaving stored user info and this screen as they are.
     */
    override fun showCancelDone() {
        showToast("注销失败")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }


}
