/*
 * Binds each ProvinceItemVO to a province card. It sets the name, sizes the cover image by whether
 * the row position is even or odd, then loads the cover through GlideEngine.
 */
package com.dorralin.streetview.main.domestic.widget

import androidx.appcompat.widget.AppCompatImageView
import com.app.library.net.GlideEngine
import com.app.library.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.main.domestic.model.vo.ProvinceItemVO

class ProvinceListAdapter : BaseQuickAdapter<ProvinceItemVO, BaseViewHolder>(R.layout.item_domestic_province) {
    override fun convert(holder: BaseViewHolder, item: ProvinceItemVO) {
        item.let {
            holder.setText(R.id.provinceName, it.provinceName)
            val ivIcon: AppCompatImageView = holder.getView(R.id.provinceIcon)
            // Every other item is slightly taller for a staggered layout
            val index = holder.layoutPosition % 2
            val params = ivIcon.layoutParams
            // The height is 256dp converted to pixels plus 0 or 20 raw pixels: position 0 gives
            // dp2px(256), position 1 gives dp2px(256) + 20, and position 2 goes back to
            // dp2px(256).
            params.height = DensityUtils.dp2px(256f) + index * 20
            // Assigning layoutParams back makes the view request a relayout with the new height.
            ivIcon.layoutParams = params
            // The image is loaded only when provinceCover is non-null.
            it.provinceCover?.let { icon ->
                GlideEngine.getInstance().loadImage(context, icon, ivIcon)
            }

        }
    }
}
