/*
 * Binds each CollecteData to a grid cell. It sets the scenic name, gives the cover image a height
 * that depends on whether the row position is odd or even, and loads the cover through
 * GlideEngine.
 */
package com.dorralin.streetview.activity.collecte.widget

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.collecte.model.CollecteData
import com.dorralin.streetview.util.DensityUtils
import com.dorralin.streetview.util.GlideEngine

class CollecteAdapter :
    BaseQuickAdapter<CollecteData, BaseViewHolder>(R.layout.adapter_item_collecte_layout) {

    override fun convert(holder: BaseViewHolder, item: CollecteData) {
        holder.setText(R.id.collecteScenicName, item.scenicName)
        val scenicIcon = holder.getView<AppCompatImageView>(R.id.collecteScenicIcon)
        // Example: at layoutPosition 3, 3 % 2 * 20 = 20, so the icon is dp2px(256) + 20 tall,
        // while even positions add 0. The 20 is added after dp2px, so it is not converted.
        val layoutParams: ViewGroup.LayoutParams = scenicIcon.layoutParams
        // Odd positions are slightly taller to stagger the grid
        layoutParams.height = DensityUtils.dp2px(256f) + holder.layoutPosition % 2 * 20
        // Assigning the params back makes the view request a new layout. Changing the object alone
        // would not resize an icon that is already laid out.
        scenicIcon.layoutParams = layoutParams
        GlideEngine.createGlideEngine().loadImage(context, item.scenicCover, scenicIcon)
    }
}
