/*
 * Binds each OverseasVO to item_overseas: it shows the name, browse count and like count as text
 * and loads the cover into the icon view through GlideEngine.
 */
package com.dorralin.streetview.main.overseas.widget

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.app.library.net.GlideEngine
import com.app.library.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.main.overseas.model.vo.OverseasVO

class OverseasAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_overseas) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val vo = item as OverseasVO
        holder.setText(R.id.hotRegionName, vo.scenicName)
        val view = holder.getView<AppCompatImageView>(R.id.hotRegionIcon)
        //这里动态设置下高度用于瀑布流显示
        val i = holder.layoutPosition % 2
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.height = DensityUtils.dp2px(256f) + i * 20
        view.layoutParams = layoutParams
        val scenicCover = vo.scenicCover
        GlideEngine.getInstance().loadImage(k(), scenicCover, view);
        holder.setText(R.id.tv_browse, vo.scenicBorwseNum.toString())
        holder.setText(R.id.tv_like, vo.scenicLikeNum.toString())
    }
}
