/*
 * Binds each ProvinceScenicVO into an adapter_historic row. It clears any earlier image request on
 * the recycled cover view and loads scenicCover through GlideEngine when it is non-null. It shows
 * the name, with null shown as empty text, and makes a row with no name and an id of 0 into a
 * "more" entry by showing btnMore.
 */
package com.dorralin.streetview.activity.domestic.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicVO
import com.dorralin.streetview.util.GlideEngine

class HistoricAdapter : BaseQuickAdapter<ProvinceScenicVO, BaseViewHolder>(R.layout.adapter_historic) {
    override fun convert(holder: BaseViewHolder, item: ProvinceScenicVO) {
        val imgHistoric = holder.getView<ImageView>(R.id.img_historic)
        val tvHistoric = holder.getView<TextView>(R.id.tv_historic)
        // Clearing before the optional load keeps a recycled view from showing the previous item's
        // image when this item's cover is null.
        Glide.with(context).clear(imgHistoric)
        item.scenicCover?.let {
            GlideEngine.createGlideEngine().loadImage(context, it, imgHistoric)
        }
        tvHistoric.text = item.scenicName ?: ""
        val btnMore = holder.getView<TextView>(R.id.btnMore)
        // For example, a null or "" name with id 0 shows the button, while a "" name with id 5
        // hides it.
        if ((item.scenicName == null || item.scenicName?.isEmpty() == true) && item.id == 0L) {
            btnMore.visibility = View.VISIBLE

        } else {
            btnMore.visibility = View.GONE
        }
    }


}
