/*
 * Binds each ScenicDataListVO to a card. The nested scenicListsVOS supplies the cover, which Glide
 * loads into scenci_cover, and the title, which goes to tv_scenice_desc. A multi-line summary
 * built from its scenicLists goes to tv_scenice_content.
 */
package com.dorralin.streetview.main.domestic.widget

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.main.domestic.model.vo.ScenicDataListVO

class ScenicListAdapter : BaseQuickAdapter<ScenicDataListVO, BaseViewHolder>(R.layout.adapter_sceniclist) {
    override fun convert(holder: BaseViewHolder, item: ScenicDataListVO) {
        item.let {
            val iv: ImageView = holder.getView(R.id.scenci_cover)
            val listVO = it.scenicListVOS
            Glide.with(context).load(listVO?.scenicListCover).into(iv)
            holder.setText(R.id.tv_scenice_desc, listVO?.scenicTitle)
            // A fresh buffer on each bind means an item with no scenicLists gets empty content
            // text.
            val contentSb = StringBuffer()
            // The first four entries are numbered, later ones show dots
            listVO?.scenicLists?.forEachIndexed { index, bean ->
                if (index > 4) return@forEachIndexed
                contentSb.apply {
                    // Indexes 0 to 3 are numbered; index 4 adds the one dot line.
                    val content=if (index > 3) {
                        "·····"
                    } else {
                        // The number is appended before the name text is returned, so index 0 with
                        // the name A produces "1.A".
                        append(index + 1)
                        ".${bean.scenicName}"
                    }
                    append(content)
                    // Every kept entry ends with a newline. For example, seven entries A–G give
                    // "1.A", "2.B", "3.C", "4.D", "·····", then a trailing break.
                    append("\n")
                }
            }
            holder.setText(R.id.tv_scenice_content, contentSb)
        }
    }
}
