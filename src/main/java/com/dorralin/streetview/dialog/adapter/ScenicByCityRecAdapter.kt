/*
 * Binds each recommended scenic spot to a list row: its cover image through the app's Glide
 * engine, its name, and its browse count with a fixed suffix.
 */
package com.dorralin.streetview.dialog.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.main.model.RecommendSceniceVO
import com.dorralin.streetview.util.GlideEngine

class ScenicByCityRecAdapter :
    BaseQuickAdapter<RecommendSceniceVO, BaseViewHolder>(R.layout.adapter_scenic_by_city_rec) {

    override fun convert(holder: BaseViewHolder, item: RecommendSceniceVO) {
        val appCompatImageView = holder.getView<AppCompatImageView>(R.id.scenicIcon)
        // Rows are recycled, so any pending or shown image is cleared first; otherwise an item
        // without a cover would keep the previous item's picture.
        Glide.with(context).clear(appCompatImageView)
        item.scenicCover?.let { cover ->
            GlideEngine.createGlideEngine().loadImage(
                context,
                cover,
                appCompatImageView
            )
        }
        holder.getView<TextView>(R.id.tv_scenic_name).text = item.scenicName

        holder.getView<TextView>(R.id.tv_browse_num).text =
            "${item.scenicBorwseNum}人收藏"
    }
}
