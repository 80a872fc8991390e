/*
 * Binds each ScenicList row of a ranked list. Each row gets a cover image loaded with Glide, name
 * and city text, and a rank badge that shows only for layout positions 1 to 3, each with its own
 * number and background.
 */
package com.dorralin.streetview.activity.scenic.widget

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.scenic.model.ScenicList
import com.dorralin.streetview.widget.RadiusImageView

class GoodSceneryAdapter : BaseQuickAdapter<ScenicList, BaseViewHolder>(R.layout.adapter_good_scenery) {
    override fun convert(holder: BaseViewHolder, item: ScenicList) {
        val scenicCover = holder.getView<RadiusImageView>(R.id.img_scenice_cover)
        Glide.with(context).load(item.scenicCover).into(scenicCover)
        holder.setText(R.id.tv_scenice_name, item.scenicName)
        holder.setText(R.id.tv_scenice_city, item.scenicCity)
        val img = holder.getView<TextView>(R.id.img_good)
        // Badge numbers follow layoutPosition, which counts every adapter row; for example,
        // position 2 shows "2" on ic_good_two.
        if (holder.layoutPosition == 1) {
            img.visibility = View.VISIBLE
            holder.setText(R.id.img_good, "1")
            holder.setBackgroundResource(R.id.img_good, R.mipmap.ic_good_one)
        } else if (holder.layoutPosition == 2) {
            img.visibility = View.VISIBLE
            holder.setText(R.id.img_good, "2")
            holder.setBackgroundResource(R.id.img_good, R.mipmap.ic_good_two)
        } else if (holder.layoutPosition == 3) {
            img.visibility = View.VISIBLE
            holder.setText(R.id.img_good, "3")
            holder.setBackgroundResource(R.id.img_good, R.mipmap.ic_good_three)
        } else {
            // INVISIBLE keeps the badge's space. Setting it here matters because a recycled holder
            // may still show an earlier badge.
            img.visibility = View.INVISIBLE
        }
    }
}
