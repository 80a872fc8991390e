/*
 * Binds each collected scenic spot to a grid cell, setting its name text and loading its cover
 * image into the icon view through GlideEngine.
 */
package com.dorralin.streetview.collecte.widget

import androidx.appcompat.widget.AppCompatImageView
import com.app.library.net.GlideEngine
import com.app.library.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.collecte.model.CollecteData

class CollecteAdapter : BaseQuickAdapter<CollecteData, BaseViewHolder>(R.layout.adapter_item_collecte_layout) {
    override fun convert(holder: BaseViewHolder, item: CollecteData) {
        holder.setText(
            R.id.collecteScenicName,
            item.scenicName
        )

        val imageView = holder.getView<AppCompatImageView>(R.id.collecteScenicIcon)
        val layoutPosition = holder.layoutPosition
        val layoutParams = imageView.layoutParams
        // Odd positions get a slightly taller image for the staggered look
        layoutParams.height = layoutPosition % 2 * 20 + DensityUtils.dp2px(256f)
        imageView.layoutParams = layoutParams
        GlideEngine.get().load(
            context,
            item.scenicCover,
            imageView
        )
    }
}
