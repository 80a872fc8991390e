/*
 * A span that opens its url in WebActivity when tapped, and recolours its text without an
 * underline.
 */
package com.dorralin.streetview.widget

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dorralin.streetview.activity.WebActivity
import com.dorralin.streetview.model.WebForm

/**
 * 富文本中的协议链接：点击后用 WebActivity 打开 url，标题为 title；文字为 color（如 "#22A7E0"），无下划线
 */
class URLClickable(
    private val url: String?,
    private val title: String,
    private val color: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Each click builds a new WebForm holding the link's url, which may be null, and its
        // title.
        val form = WebForm()
        form.url = url
        form.title = title
        // Same "form" extra that BaseActivity.openTo writes and getParam reads.
        val bundle = Bundle()
        bundle.putSerializable("form", form)
        val intent = Intent(widget.context, WebActivity::class.java)
        intent.putExtras(bundle)
        widget.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // color must be a string that Color.parseColor accepts, such as #RRGGBB. Any other value
        // throws IllegalArgumentException during drawing.
        ds.color = Color.parseColor(color)
        ds.isUnderlineText = false
    }
}
