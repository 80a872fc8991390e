/*
 * Binds ScenicList items into ranking rows of a RecyclerView. Each row gets its cover loaded with
 * Glide, a name and a city. Rows at layout positions 1, 2 and 3 also get a numbered badge with its
 * own background, and every other row hides the badge.
 */
package com.dorralin.streetview.scenic.widget

import android.view.View
import android.widget.TextView
import com.app.library.widget.RadiusImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.scenic.model.ScenicList

class GoodSceneryAdapter : BaseQuickAdapter<ScenicList, BaseViewHolder>(R.layout.adapter_good_scenery) {
    override fun convert(holder: BaseViewHolder, item: ScenicList) {
        val imgCover = holder.getView<RadiusImageView>(R.id.img_scenice_cover)
        Glide.with(context).load(item.scenicCover).into(imgCover)
        holder.setText(R.id.tv_scenice_name, item.scenicName)
        holder.setText(R.id.tv_scenice_city, item.scenicCity)
        // The badge is a TextView, so its number and its background image are set separately. Each
        // branch sets visibility because rows are recycled; without that, a row would keep the
        // badge from its previous position.
        val tvGood = holder.getView<TextView>(R.id.img_good)
        when {
            // layoutPosition counts every item in the RecyclerView, including any header
            // BaseQuickAdapter adds, so position 0 gets no badge.
            holder.layoutPosition == 1 -> {
                tvGood.visibility = View.VISIBLE
                holder.setText(R.id.img_good, "1")
                holder.setBackgroundResource(R.id.img_good, R.mipmap.ic_good_one)
            }
            holder.layoutPosition == 2 -> {
                tvGood.visibility = View.VISIBLE
                holder.setText(R.id.img_good, "2")
                holder.setBackgroundResource(R.id.img_good, R.mipmap.ic_good_two)
            }
            holder.layoutPosition == 3 -> {
                tvGood.visibility = View.VISIBLE
                holder.setText(R.id.img_good, "3")
                holder.setBackgroundResource(R.id.img_good, R.mipmap.ic_good_three)
            }
            else -> {
                tvGood.visibility = View.INVISIBLE
            }
        }
    }
}
