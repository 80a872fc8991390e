/*
 * Settings screen that toggles push notifications, asks for confirmation before requesting account
 * cancellation, logs out, and opens the collection screen. The presenter is built from a view
 * model that comes from ViewModelFactory, and it reports results back through this activity's
 * AccountCancleView callbacks. A manual logout and a successful cancellation run the same steps in
 * the same order: clear login state with logout(), post a LOGINOUT_ACTION event on LiveEventBus,
 * then finish. Every action except the push switch first checks isLogin() and stops with a toast
 * when the user is not logged in.
 */
package com.dorralin.streetview.activity.mine

import androidx.activity.viewModels
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.collecte.view.CollecteActivity
import com.dorralin.streetview.activity.mine.model.AccountCancleResponseVO
import com.dorralin.streetview.activity.mine.model.AccountCancleViewModel
import com.dorralin.streetview.activity.mine.presenter.AccountCanclePresenter
import com.dorralin.streetview.activity.mine.view.AccountCancleView
import com.dorralin.streetview.base.BaseMvpActivity
import com.dorralin.streetview.databinding.ActivitySetBinding
import com.dorralin.streetview.dialog.CommonDialogFragment
import com.dorralin.streetview.isCanPush
import com.dorralin.streetview.isLogin
import com.dorralin.streetview.logout
import com.dorralin.streetview.SetPushState
import com.dorralin.streetview.model.UserRightVO
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorralin.streetview.util.SpUtils

class SetActivity : BaseMvpActivity<AccountCancleView, AccountCanclePresenter>(),AccountCancleView {
    /**
     * The lazy cast runs on first access, which is in initView, not when the activity is
     * constructed.
     */
    private val setBinding: ActivitySetBinding by lazy {
        baseViewDataBinding as ActivitySetBinding
    }

    /**
     * createPresenter passes this instance to the presenter, so the presenter and the activity
     * share one view model.
     */
    private val accountCancleViewModel: AccountCancleViewModel by viewModels{
        ViewModelFactory(this)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }


    override fun createPresenter(): AccountCanclePresenter {
        return AccountCanclePresenter(accountCancleViewModel)
    }

    override fun initData() {
    }


    override fun initView() {
        /**
         * 是否开启通知
         */
        setBinding.switchOff.isChecked = isCanPush()

        // The switch toggles before this click listener runs, so isChecked already holds the new
        // state that is shown in the toast and saved.
        setBinding.switchOff.setOnClickListener {
            if (setBinding.switchOff.isChecked){
                showToastMsg("已打开推送")
            }else{
                showToastMsg("已关闭推送")
            }

            SetPushState(setBinding.switchOff.isChecked)
        }


        setBinding.itemCancelAccount.setOnClickListener{
            if (!isLogin()){
                showToastMsg("请先登录")
                return@setOnClickListener
            }
            CommonDialogFragment
                .Builder(supportFragmentManager)
                .confirmAction {
                    // The number sent for cancellation is the account saved under
                    // key_user_account, and the let skips the request if getString returns null.
                    val phone = SpUtils.getString("key_user_account", "")

                    phone?.let {
                        presenter.accountCancle(it)
                    }

                }
                // 标题
                .title(getString(R.string.account_cancle_title))
                // 内容
                .content(getString(R.string.account_cancle_contentr))
                .build()
                .show()
        }
        //退出登录
        setBinding.itemLogout.setOnClickListener {
            if (!isLogin()){
                showToastMsg("请先登录")
                return@setOnClickListener
            }
            logout()

            // Posting under LOGINOUT_ACTION lets other observers of that key react to the logout
            // before this screen closes.
            LiveEventBus
                .get(LiveEvent.LOGINOUT_ACTION, LiveEvent::class.java)
                .post(LiveEvent().apply {
                    logoOut_Action = LiveEvent.LOGINOUT_ACTION
                })
            finish()
        }

        //我的收藏
        setBinding.itemCollecte.setOnClickListener {
            if (!isLogin()){
                showToastMsg("请先登录")
                return@setOnClickListener
            }
            openActivity(CollecteActivity::class.java)
        }
    }

    override fun fetchUserRigthsSucess(userRightVO: UserRightVO) {

    }

    override fun cancaleFail() {
        showToastMsg("注销失败")
    }

    /**
     * On success the server's message is shown, then the same logout, event and finish steps run
     * as for the logout item.
     */
    override fun cancaleSucess(accountCancleResponseVO: AccountCancleResponseVO) {
        showToastMsg(accountCancleResponseVO.msg)

        logout()

        LiveEventBus
            .get(LiveEvent.LOGINOUT_ACTION, LiveEvent::class.java)
            .post(LiveEvent().apply {
                logoOut_Action = LiveEvent.LOGINOUT_ACTION
            })

        finish()
    }
}
