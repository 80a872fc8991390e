/*
 * Records the result of a version check and prompts for an update. onVersionResult saves whether
 * VersionVO reports a new version under one key in the default MMKV store, and hasNewVersion reads
 * it back, giving false until a result has been saved. When an update is due, it also shows a
 * dialog whose confirm runs the given action.
 */
package com.dorralin.streetview.version

import androidx.fragment.app.FragmentManager
import com.dorralin.streetview.R
import com.dorralin.streetview.dialog.CommonDialogFragment
import com.dorralin.streetview.util.ResUtils
import com.tencent.mmkv.MMKV

object VersionCheckUtil {

    private const val HAS_NEW_APP_VERSION = "has_new_app_version"

    /**
     * 获取更新版本Dialog
     */
    private fun getVersionUpdateFragment(
            manager: FragmentManager,
            forceUpdate: Boolean,
            function: () -> Unit
    ): CommonDialogFragment {
        // The cancel option is shown only when the update is not forced.
        return CommonDialogFragment.Builder(manager)
                .confirmAction(function)
                .title(ResUtils.getResources().getString(R.string.version_update_title))
                .content(ResUtils.getResources().getString(R.string.version_update_content))
                .showCancel(!forceUpdate)
                .build()
    }

    fun hasNewVersion(): Boolean {
        return MMKV.defaultMMKV().getBoolean(HAS_NEW_APP_VERSION, false)
    }

    /**
     * version接口返回
     */
    fun onVersionResult(manager: FragmentManager, versionVO: VersionVO, action: () -> Unit) {
        if (versionVO.needUpdate()) {
            // The flag is saved before the dialog shows, so hasNewVersion is already true while
            // the dialog is open.
            MMKV.defaultMMKV().putBoolean(HAS_NEW_APP_VERSION, true).commit()
            getVersionUpdateFragment(
                manager,
                versionVO.needForceUpdate(),
                action
            ).show()
        } else {
            MMKV.defaultMMKV().putBoolean(HAS_NEW_APP_VERSION, false).commit()
        }
    }

}
