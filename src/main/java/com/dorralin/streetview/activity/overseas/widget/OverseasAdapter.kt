/*
 * Binds each OverseasVO to an item_overseas row, filling the texts, loading the cover through
 * GlideEngine and setting the image height from the row's position. BaseQuickAdapter calls convert
 * each time a row is bound, so the height is set again on every rebind and a recycled view does
 * not keep an earlier row's height.
 */
package com.dorralin.streetview.activity.overseas.widget

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.overseas.model.vo.OverseasVO
import com.dorralin.streetview.util.DensityUtils
import com.dorralin.streetview.util.GlideEngine

class OverseasAdapter :
        BaseQuickAdapter<OverseasVO, BaseViewHolder>(R.layout.item_overseas) {

    override fun convert(holder: BaseViewHolder, item: OverseasVO) {
        holder.setText(R.id.hotRegionName, item.scenicName)
        holder.setText(R.id.tv_address, item.scenicName)
        holder.setText(R.id.tv_scenic_desc, item.scenicDesc)
        val icon = holder.getView<AppCompatImageView>(R.id.hotRegionIcon)
        // Odd positions get a slightly taller image to stagger the grid
        val remainder = (holder.layoutPosition.rem(2))
        val layoutParams = icon.layoutParams;
        layoutParams.height = DensityUtils.dp2px(256f) + 20 * remainder
        icon.setLayoutParams(layoutParams);
        val productIcon = item.scenicCover
        GlideEngine.createGlideEngine().loadImage(context, productIcon, icon)

        // The counts are turned into strings first, because passing an Int would pick the
        // text-resource overload of setText.
        holder.setText(R.id.tv_browse, item.scenicBorwseNum.toString())
        holder.setText(R.id.tv_like, item.scenicLikeNum.toString())

    }
}
