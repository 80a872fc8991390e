/*
 * Binds ProvinceScenicVO items into tourist cards showing a cover image, name, browse and like
 * counts, a "good" marker, an optional description and an address line. Cover heights alternate by
 * layout position, which gives the list a staggered look.
 */
package com.dorralin.streetview.activity.scenic.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicVO
import com.dorralin.streetview.util.DensityUtils
import com.dorralin.streetview.util.GlideEngine

class ProvinceScenicListAdapter : BaseQuickAdapter<ProvinceScenicVO, BaseViewHolder>(R.layout.item_tourist) {
    override fun convert(holder: BaseViewHolder, item: ProvinceScenicVO) {
        holder.setText(R.id.scenicName, item.scenicName)
        val cover = holder.getView<AppCompatImageView>(R.id.scenicCover)
        // Clearing the view when there is no cover stops a recycled holder from keeping the
        // previous item's image.
        if (item.scenicCover != null) {
            GlideEngine.createGlideEngine().loadImage(context, item.scenicCover!!, cover)
        } else {
            Glide.with(context).clear(cover)
        }
        val coverView = holder.getView<AppCompatImageView>(R.id.scenicCover)
        // Odd layout positions get 20 extra px. At position 3, diff is 1, so the height is
        // dp2px(256) plus 20; even positions get exactly dp2px(256).
        val diff = holder.layoutPosition % 2
        val layoutParams = coverView.layoutParams
        layoutParams.height = DensityUtils.dp2px(256f) + diff*20
        coverView.layoutParams = layoutParams
        holder.setText(R.id.browserNum, item.scenicBorwseNum.toString())
        holder.setText(R.id.likeNum, item.scenicLikeNum.toString())
        val imgGood = holder.getView<ImageView>(R.id.tv_scenice_good)
        // The marker shows only when is_good equals the string "1"; any other value, including
        // null, hides it with GONE.
        if (item.is_good == "1") {
            imgGood.visibility = View.VISIBLE
        } else {
            imgGood.visibility = View.GONE
        }
        val sceniceDesc = holder.getView<TextView>(R.id.tv_scenice_desc)
        if (item.scenicDesc.isNullOrEmpty()) {
            sceniceDesc.visibility = View.GONE
        } else {
            sceniceDesc.text = item.scenicDesc
            sceniceDesc.visibility = View.VISIBLE
        }
        holder.setText(R.id.tv_address, item.scenicName)
    }
}
