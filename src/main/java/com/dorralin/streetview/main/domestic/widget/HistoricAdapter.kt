/*
 * Binds each ProvinceScenicVO to an adapter_historic row: it loads the cover through GlideEngine,
 * shows the name, and shows btnMore only for an entry with an empty name and an id of 0.
 */
package com.dorralin.streetview.main.domestic.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.library.net.GlideEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.scenic.model.ProvinceScenicVO

class HistoricAdapter : BaseQuickAdapter<ProvinceScenicVO, BaseViewHolder>(R.layout.adapter_historic) {
    override fun convert(holder: BaseViewHolder, item: ProvinceScenicVO) {
        item.let {
            val ivHistoric: ImageView = holder.getView(R.id.img_historic)
            val tvHistoric:TextView = holder.getView(R.id.tv_historic)
            // The load runs only for a non-null cover; a null cover leaves the image view as it
            // is.
            it.scenicCover?.let { icon ->
                GlideEngine.getInstance().loadImage(context, icon, ivHistoric)
            }
            // A null name is shown as empty text.
            tvHistoric.text = it.scenicName ?: ""
            // An entry without a name and id stands for the "more" button
            if(it.scenicName.isNullOrEmpty()&&it.id==0L){
                // For example, a name of "" with id 0 shows the button, while id 0 with a
                // non-empty name hides it.
                holder.getView<TextView>(R.id.btnMore).visibility = View.VISIBLE
            }else{
                // Both branches set visibility, because a recycled holder can still carry the
                // state left by an earlier item.
                holder.getView<TextView>(R.id.btnMore).visibility = View.GONE
            }
        }
    }
}
