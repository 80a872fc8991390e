/*
 * Renders a ScenicDataListVO as a cover image, a title and a numbered text list built from its
 * nested scenicListVOS. The first four entries are listed by number and name, and a fifth entry
 * becomes a row of dots.
 */
package com.dorralin.streetview.activity.domestic.widget

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.domestic.model.vo.ScenicDataListVO

class ScenicListAdapter : BaseQuickAdapter<ScenicDataListVO, BaseViewHolder>(
    R.layout.adapter_sceniclist
) {
    override fun convert(holder: BaseViewHolder, item: ScenicDataListVO) {
        val cover = holder.getView<ImageView>(R.id.scenci_cover)
        val scenicListVO = item.scenicListVOS

        Glide.with(context).asDrawable().load(scenicListVO?.scenicListCover).into(cover)
        holder.setText(R.id.tv_scenice_desc, scenicListVO?.scenicTitle)
        val sbScenic = StringBuffer()
        // Trace with six entries: indexes 0 to 3 give "1.name" to "4.name", index 4 adds the dots
        // line, and index 5 is skipped, so every appended row ends in a newline.
        scenicListVO?.scenicLists?.forEachIndexed { index, scenicList ->
            if (index > 4) return@forEachIndexed
            if (index > 3) {
                sbScenic.append("·····")
            } else {
                sbScenic.append("${index + 1}.${scenicList.scenicName}")
            }
            sbScenic.append("\n")
        }
        holder.setText(R.id.tv_scenice_content,sbScenic)

    }


}
