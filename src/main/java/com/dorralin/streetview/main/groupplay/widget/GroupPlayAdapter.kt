/*
 * Binds each GroupPlayItemVO to a row inflated from adapter_group_play. The item's icon is loaded
 * through GlideEngine into group_play_icon, and its name and description are written into two text
 * views.
 */
package com.dorralin.streetview.main.groupplay.widget

import android.widget.ImageView
import android.widget.TextView
import com.app.library.net.GlideEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.main.groupplay.model.GroupPlayItemVO

class GroupPlayAdapter() : BaseQuickAdapter<GroupPlayItemVO, BaseViewHolder>(R.layout.adapter_group_play) {

    override fun convert(holder: BaseViewHolder, item: GroupPlayItemVO) {
        val groupPlayIcon = holder.getView<ImageView>(R.id.group_play_icon)
        // Every bound row sets all three views, so a recycled holder never keeps the previous
        // item's icon or text.
        GlideEngine.init().setImage(context,item.groupplayIcon,groupPlayIcon)

        holder.getView<TextView>(R.id.group_play_name).text = item.groupplayName
        holder.getView<TextView>(R.id.group_play_desc).text = item.groupplayDesc
    }
}
