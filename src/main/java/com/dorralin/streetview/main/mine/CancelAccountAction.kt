package com.dorralin.streetview.main.mine

import com.dorralin.streetview.activity.mine.SetActivity
import com.dorralin.streetview.activity.mine.presenter.AccountCanclePresenter
import com.tencent.mmkv.MMKV

class CancelAccountAction(private val activity: SetActivity) : () -> Unit {

    override fun invoke() {
        // The cast relies on createPresenter returning an AccountCanclePresenter.
        MMKV.defaultMMKV().getString("key_user_account", "")?.let {
            (activity.presenter as AccountCanclePresenter).accountCancle(it)
        }

    }
}
