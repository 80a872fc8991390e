/*
 * Binds each HotScenicVO to an item_hot_scenic row. It loads regionCover into hotScenicIcon
 * through GlideEngine and writes regionName into hotScenicName.
 */
package com.dorralin.streetview.main.domestic.widget

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.app.library.net.GlideEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.main.domestic.model.vo.HotScenicVO

class HotScenicAdapter() : BaseQuickAdapter<HotScenicVO, BaseViewHolder>(R.layout.item_hot_scenic) {
    override fun convert(holder: BaseViewHolder, item: HotScenicVO) {
        item.let {
            val ivIcon: AppCompatImageView = holder.getView(R.id.hotScenicIcon)
            // The cover is loaded only when regionCover is non-null; otherwise the icon view is
            // not touched.
            it.regionCover?.let { icon ->
                GlideEngine.getInstance().loadImage(context, icon, ivIcon)
            }

            val tvName: AppCompatTextView = holder.getView(R.id.hotScenicName)
            // The name is set on every bind, so a recycled row always shows the current item's
            // name.
            tvName.text = it.regionName
        }
    }
}
