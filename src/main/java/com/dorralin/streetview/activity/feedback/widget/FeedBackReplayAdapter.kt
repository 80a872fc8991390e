/*
 * Binds each FeedBackItemVO to one feedback row, choosing between a plain entry and an entry with
 * a reply by whether parm holds text.
 */
package com.dorralin.streetview.activity.feedback.widget

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.feedback.model.FeedBackItemVO

class FeedBackReplayAdapter : BaseQuickAdapter<FeedBackItemVO, BaseViewHolder>(R.layout.adapter_feedback_replay) {


    override fun convert(holder: BaseViewHolder, item: FeedBackItemVO) {
        holder.setText(R.id.tv_feedback_time, item.feedTime)
        // Both branches set the text color and the visibility of the logo and user label, because
        // a recycled holder would otherwise keep the other branch's state.
        if (item.parm.isNullOrEmpty()) {
            holder.setTextColor(R.id.tv_feedback_content, Color.parseColor("#333333"))
            holder.setText(R.id.tv_feedback_content, item.feedContent)
            holder.setGone(R.id.app_logo, true)
            holder.setGone(R.id.tv_feedback_user, true)
        } else {
            // With a reply, feedContent moves to the user label and parm fills the content view
            // through the format string.
            holder.setGone(R.id.tv_feedback_user, false)
            holder.setText(R.id.tv_feedback_user, item.feedContent)
            holder.setText(R.id.tv_feedback_content, "系统回复：%s".format(item.parm))
            holder.setTextColor(R.id.tv_feedback_content, Color.parseColor("#1581EF"))
            holder.setGone(R.id.app_logo, false)
        }
    }
}
