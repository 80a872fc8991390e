/*
 * Invoked as a function, it reads the stored user account from MMKV and passes it to the activity
 * presenter's accountCancle.
 */
package com.dorralin.streetview.main.mine

import com.dorralin.streetview.activity.mine.SetActivity
import com.tencent.mmkv.MMKV

class CancelAccountAction(private val activity: SetActivity) : () -> Unit {

    override fun invoke() {
        MMKV.defaultMMKV().getString("key_user_account", "")?.let {
            activity.presenter.accountCancle(it)
        }

    }
}
