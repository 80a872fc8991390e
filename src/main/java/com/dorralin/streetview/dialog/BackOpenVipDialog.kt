/*
 * Shows a centered dialog that the user cannot cancel. Its OK button opens RechargeVipActivity and
 * its cancel button moves the app's task to the background. The companion methods look up an
 * existing instance by FRAGMENT_TAG. If none is found they create and show a new one; otherwise
 * they set the bundle on the found one and show it. In initView, "dialog_content" replaces the tip
 * text, and "type" equal to "1" makes both buttons only dismiss.
 */
package com.dorralin.streetview.dialog

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.base.BaseCenterDialogFragment
import com.dorralin.streetview.databinding.DialogBackOpenVipBinding
import com.dorralin.streetview.isVipUser

class BackOpenVipDialog : BaseCenterDialogFragment() {

    private val dialogBackOpenVipBinding by lazy { rootView as DialogBackOpenVipBinding }

    companion object {
        /**
         * javaClass is evaluated inside the companion object, so this tag is the companion class's
         * simple name. All lookups and shows in this file use it.
         */
        var FRAGMENT_TAG = javaClass.simpleName
        fun showBackOpenVipDialog(fragmentManager: FragmentManager) {
            fragmentManager.beginTransaction().run {
                val dialogFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
                // The bundle is empty, so a dialog shown this way has no "type", and both buttons
                // take their recharge or move-to-back paths.
                val bundle = Bundle().apply {}
                if (dialogFragment == null) {
                    BackOpenVipDialog().run {
                        arguments = bundle
                        // Inside these nested run blocks, show(this, FRAGMENT_TAG) resolves to the
                        // dialog's own DialogFragment.show, which commits its own transaction. The
                        // outer transaction then commits with nothing added in this branch.
                        fragmentManager.run { show(this, FRAGMENT_TAG) }
                    }
                } else {
                    dialogFragment.arguments = bundle
                    show(dialogFragment)
                }
                commitAllowingStateLoss()
            }
        }

        /**
         * Delegates to showDialog, so the caller's bundle decides the tip text and whether a
         * "type" of "1" makes both buttons just close.
         */
        fun showRefundDialog(fragmentManager: FragmentManager, bundle: Bundle) {
            showDialog(fragmentManager, bundle)
        }

        fun showDialog(fragmentManager: FragmentManager, bundle: Bundle) {
            fragmentManager.beginTransaction().run {
                val dialogFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
                if (dialogFragment == null) {
                    BackOpenVipDialog().run {
                        arguments = bundle
                        show(fragmentManager, FRAGMENT_TAG)
                    }
                } else {
                    dialogFragment.arguments = bundle
                    show(dialogFragment)
                }
                commitAllowingStateLoss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_back_open_vip

    override fun initView() {
        val bundle = arguments
        if (bundle != null) {
            val content = bundle.getString("dialog_content")
            if (!content.isNullOrEmpty())
                dialogBackOpenVipBinding.tvTips.text = content
        }

        dialogBackOpenVipBinding.btnOk.setOnClickListener {
            val type = arguments?.getString("type")
            if (!type.isNullOrEmpty() && type == "1") {
                dismissAllowingStateLoss()
            } else {
                if (activity != null) {
                    // The current membership state is passed to the recharge screen as "1" for a
                    // VIP user and "0" otherwise.
                    val vip_type = if (isVipUser()) "1" else "0"
                    val intent = Intent(activity, RechargeVipActivity::class.java)
                        .putExtras(Bundle().apply {
                            putString("pay_source", "退出APP")
                            putString("vip_type", vip_type)
                        })
                    startActivity(intent)
                }
                dismissAllowingStateLoss()
            }
        }

        dialogBackOpenVipBinding.btnCancel.setOnClickListener {
            val type = arguments?.getString("type")
            if (!type.isNullOrEmpty() && type == "1") {
                dismissAllowingStateLoss()
            } else {
                activity?.apply {
                    // Sends the whole task to the background without finishing the activity.
                    moveTaskToBack(true)
                }
                dismissAllowingStateLoss()
            }
        }

        // Back presses and outside taps are ignored, so the user can only close the dialog with
        // its buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

    }
}
