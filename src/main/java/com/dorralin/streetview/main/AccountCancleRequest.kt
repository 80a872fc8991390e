/*
 * Wraps an account-cancel request as a no-argument function: invoking it reads the stored account
 * string and hands it to the fragment's presenter.
 */
package com.dorralin.streetview.main

import com.dorralin.streetview.activity.mine.MineFragment
import com.tencent.mmkv.MMKV

class AccountCancleRequest(private val fragment: MineFragment) :
    () -> Unit {
    override fun invoke() {
        // A null from getString ends the call before the presenter is reached.
        val userPhone = MMKV.defaultMMKV().getString("key_user_account", "") ?: return
        fragment.presenter.accountCancle(userPhone)
    }
}
