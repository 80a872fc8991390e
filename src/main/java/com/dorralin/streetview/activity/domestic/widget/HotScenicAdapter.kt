/*
 * Fills each item_hot_scenic row from a HotScenicVO. The icon is cleared of any earlier Glide
 * request and then loaded from regionCover only when that URL is non-null, and the name text comes
 * from regionName.
 */
package com.dorralin.streetview.activity.domestic.widget

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.domestic.model.vo.HotScenicVO
import com.dorralin.streetview.util.GlideEngine

class HotScenicAdapter : BaseQuickAdapter<HotScenicVO, BaseViewHolder>(R.layout.item_hot_scenic) {

    override fun convert(holder: BaseViewHolder, item: HotScenicVO) {

        holder.getView<AppCompatImageView>(R.id.hotScenicIcon).apply {
            // Clearing first leaves the icon empty, rather than showing a recycled row's picture,
            // when regionCover is null.
            Glide.with(this@HotScenicAdapter.context).clear(this)
            item.regionCover?.let {
                GlideEngine.createGlideEngine().loadImage(this@HotScenicAdapter.context, it, this)
            }
        }
        holder.getView<AppCompatTextView>(R.id.hotScenicName).text = item.regionName
    }

}
