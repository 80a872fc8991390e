/*
 * Binds ProvinceScenicVO items into tourist cards. Each card shows a cover, a name, browse and
 * like counts, an optional good label and an optional description. Cards at odd layout positions
 * are made slightly taller than those at even ones.
 */
package com.dorralin.streetview.scenic.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.app.library.net.GlideEngine
import com.app.library.util.DensityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.scenic.model.ProvinceScenicVO

class ProvinceScenicListAdapter : BaseQuickAdapter<ProvinceScenicVO, BaseViewHolder>(R.layout.item_tourist) {
    override fun convert(holder: BaseViewHolder, item: ProvinceScenicVO) {
        holder.setText(R.id.scenicName, item.scenicName)
        val imageview = holder.getView<AppCompatImageView>(R.id.scenicCover)
        val coverUrl = item.scenicCover
        // Clearing the view when there is no cover stops a recycled card from showing the previous
        // item's image.
        if (coverUrl != null) {
            GlideEngine.getInstance().loadImage(context, coverUrl, imageview)
        } else {
            Glide.with(context).clear(imageview)
        }
        val img = holder.getView<ImageView>(R.id.scenicCover)
        val layoutParams = img.layoutParams
        // odd rows are 20px taller
        layoutParams.height = holder.layoutPosition % 2 * 20 + DensityUtils.dp2px(256f)

        // At density 2.0, dp2px(256f) is 512, so position 3 gets 1 * 20 + 512 = 532 px and
        // position 4 gets 512 px. Assigning layoutParams back requests a new layout, so the new
        // height takes effect.
        img.layoutParams = layoutParams
        holder.setText(R.id.browserNum, item.scenicBorwseNum.toString())
        holder.setText(R.id.likeNum, item.scenicLikeNum.toString())
        val tvGood = holder.getView<TextView>(R.id.tv_scenice_good)
        // Only the exact string 1 shows the label; any other value, null included, removes it from
        // the layout with GONE.
        if (item.is_good() == "1") {
            tvGood.visibility = View.VISIBLE
        } else {
            tvGood.visibility = View.GONE
        }

        val tvDec = holder.getView<TextView>(R.id.tv_scenice_desc)
        if (item.scenicDesc.isNullOrEmpty()) {
            tvDec.visibility = View.GONE
        } else {
            // VISIBLE is set again here because a recycled card may still be GONE from an item
            // without a description.
            tvDec.setText(item.scenicDesc)
            tvDec.visibility = View.VISIBLE
        }
    }
}
