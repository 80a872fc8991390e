/*
 * Binds each feedback entry to one list row. The time is always shown. Whether the entry has a
 * non-empty parm decides how the row looks: either a plain user message, or the user's message
 * paired with a system reply. BaseQuickAdapter calls convert once for every row it binds.
 */
package com.dorralin.streetview.feedback.widget

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.feedback.model.FeedBackItemVO

class FeedBackReplayAdapter : BaseQuickAdapter<FeedBackItemVO, BaseViewHolder>(R.layout.adapter_feedback_replay) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FeedBackItemVO) {
        holder.setText(R.id.tv_feedback_time, item.feedTime)
        // A null or empty parm shows feedContent in dark text with the logo and user line gone.
        // Otherwise feedContent moves to the user line and parm becomes blue reply text. Each
        // branch sets the content colour and both visibilities, so a reused row keeps nothing from
        // its last item.
        if (item.parm.isNullOrEmpty()) {
            holder.setTextColor(R.id.tv_feedback_content,Color.parseColor("#333333"))
            holder.setText(R.id.tv_feedback_content, item.feedContent)
            holder.setGone(R.id.app_logo, true)
            holder.setGone(R.id.tv_feedback_user, true)
        } else {
            holder.setGone(R.id.tv_feedback_user, false)
            holder.setText(R.id.tv_feedback_user, item.feedContent)
            holder.setText(R.id.tv_feedback_content, "系统回复：${item.parm}")
            holder.setTextColor(R.id.tv_feedback_content, Color.parseColor("#1581EF"))
            holder.setGone(R.id.app_logo, false)
        }
    }
}
