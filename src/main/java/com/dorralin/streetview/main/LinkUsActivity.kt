/*
 * Sets up the contact screen. setListeners gives views a, b and d a LinkUsClickListener with
 * indexes 0, 1 and 2. View c gets index 3 only when the stored service phone does not start with
 * "0"; otherwise c is hidden and gets no listener. copyToClipboard puts a string on the system
 * clipboard as plain text and is public for outside callers.
 */
package com.dorralin.streetview.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.app.library.baseActivity.BaseActivity
import com.dorralin.streetview.R
import com.dorralin.streetview.databinding.ActivityLinkUsBinding
import listener.LinkUsClickListener
import unnamed.MMkvUtils

class LinkUsActivity : BaseActivity() {

    /**
     * The cast runs on first access, so dataBinding must already be set by BaseActivity before any
     * method here touches binding.
     */
    private val binding: ActivityLinkUsBinding by lazy { dataBinding as ActivityLinkUsBinding }


    override fun getLayoutId(): Int {
        return R.layout.activity_link_us
    }

    override fun initData() {
    }

    override fun setListeners() {
        binding.a.setOnClickListener(LinkUsClickListener(this, 0))
        binding.b.setOnClickListener(LinkUsClickListener(this, 1))
        binding.d.setOnClickListener(LinkUsClickListener(this, 2))
        val appServerPhone = MMkvUtils.getString("service_phone")
        // For example, a stored "0571…" hides c, while "400…" keeps it and makes it clickable.
        if (appServerPhone.startsWith("0")) {
            binding.c.visibility = View.GONE
        } else {
            binding.c.setOnClickListener(LinkUsClickListener(this, 3))
        }
    }

    override fun onTitleClick(view: View?) {
    }

    override fun onRightClick(view: View?) {
    }

    fun copyToClipboard(str: String?) {
        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only names the clip; a null str is passed straight into the clip text.
        val clipData: ClipData = ClipData.newPlainText("HSFAppDemoClip", str)
        clipboard.setPrimaryClip(clipData)
    }
}
