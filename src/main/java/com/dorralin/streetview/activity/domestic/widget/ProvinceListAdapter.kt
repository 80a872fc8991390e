/*
 * Binds ProvinceItemVO entries into item_domestic_province rows. It sets the province name, sizes
 * the icon by the row's layout position, and then loads provinceCover through GlideEngine.
 */
package com.dorralin.streetview.activity.domestic.widget

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.domestic.model.vo.ProvinceItemVO
import com.dorralin.streetview.util.DensityUtils
import com.dorralin.streetview.util.GlideEngine

class ProvinceListAdapter : BaseQuickAdapter<ProvinceItemVO, BaseViewHolder>(
    R.layout.item_domestic_province
) {

    override fun convert(holder: BaseViewHolder, item: ProvinceItemVO) {

        holder.setText(R.id.provinceName, item.provinceName)
        val icon = holder.getView<AppCompatImageView>(R.id.provinceIcon)
        val position = holder.layoutPosition
        // Odd rows get a slightly taller image for a staggered look
        val remainder = position % 2
        icon.layoutParams = icon.layoutParams.apply {
            // The extra 20 is raw pixels added to the 256dp base. At position 3 the height is
            // dp2px(256f) + 20, and at position 4 it is dp2px(256f) alone.
            this.height = remainder * 20 + DensityUtils.dp2px(256f)
        }
        // With a null provinceCover no load is made, and the icon is left untouched.
        item.provinceCover?.let {

            GlideEngine.createGlideEngine().loadImage(context, it, icon)
        }
    }
}
