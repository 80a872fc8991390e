/*
 * Shows a contact screen whose entries open feedback, copy contact details to the clipboard, or
 * open the phone dialer. initView binds each entry's click to a companion function that takes the
 * activity as a parameter. Those functions then call back into the activity's putTextIntoClip,
 * showToastMsg, openActivity or startActivity. A value stored in MMKV decides whether the phone
 * entry is shown.
 */
package com.dorralin.streetview.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.feedback.view.FeedBackActivity
import com.dorralin.streetview.base.BaseActivity
import com.dorralin.streetview.databinding.ActivityLinkUsBinding
import com.dorralin.streetview.isLogin
import com.tencent.mmkv.MMKV

@StabilityInferred(parameters = 0)
class LinkUsActivity : BaseActivity() {
    /**
     * The cast assumes baseViewDataBinding was inflated from activity_link_us; any other binding
     * type throws ClassCastException on first access.
     */
    private val linkUsBinding: ActivityLinkUsBinding by lazy {
    baseViewDataBinding as ActivityLinkUsBinding
    }

    override fun getLayoutId(): Int {
    return R.layout.activity_link_us
    }

    override fun initView() {
    linkUsBinding.itemFeedback.setOnClickListener { openFeedback(this, it) }
    linkUsBinding.itemServiceEmil.setOnClickListener { copyServiceEmail(this, it) }
    linkUsBinding.itemServiceQQ.setOnClickListener { copyServiceQq(this, it) }
    // A missing key returns the empty default, and a null result makes equals false, so in both
    // cases the phone entry stays visible and clickable.
    val servicePhone = MMKV.defaultMMKV().getString("service_phone", "")
    // A stored value of "0" hides the phone entry
    if (servicePhone.equals("0", ignoreCase = false)) {
        linkUsBinding.itemServicePhone.setVisibility(View.GONE)
    } else {
        linkUsBinding.itemServicePhone.setOnClickListener { dialPhone(this, it) }
    }
    }

    override fun initData() {
    }

    fun putTextIntoClip(content: String) {
    // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE.
    val clipboard = getSystemService("clipboard") as ClipboardManager
    // The label describes the clip; only content is pasted.
    val clipData = ClipData.newPlainText("HSFAppDemoClip", content)
    clipboard.setPrimaryClip(clipData)
    }

    companion object {
    @JvmStatic
    fun openFeedback(activity: LinkUsActivity, view: View) {
        // A user who is not logged in gets a toast and stays on this screen.
        if (!isLogin()) {
        activity.showToastMsg("\u8bf7\u5148\u767b\u5f55")
        } else {
        activity.openActivity(FeedBackActivity::class.java)
        }
    }

    @JvmStatic
    fun dialPhone(activity: LinkUsActivity, view: View?) {
        // ACTION_DIAL fills in the number without placing the call, so no call permission is
        // required.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:10000000000")
        intent.data = data
        activity.startActivity(intent)
    }

    @JvmStatic
    fun copyServiceEmail(activity: LinkUsActivity, view: View?) {
        // This replaces whatever the clipboard held before, and the toast confirms the copy.
        activity.putTextIntoClip("support@mail.example")
        activity.showToastMsg("\u5df2\u590d\u5236\u5ba2\u670d\u90ae\u7bb1")
    }

    @JvmStatic
    fun copyServiceQq(activity: LinkUsActivity, view: View?) {
        activity.putTextIntoClip("10000001")
        activity.showToastMsg("\u5df2\u590d\u5236\u5ba2\u670dQQ\u8054\u7cfb\u65b9\u5f0f")
    }
    }
}
