/*
 * Binds each UserRightsVO to one row of adapter_mine_user_righst: Glide loads the item's
 * rightImgUrl into img_right, and tv_right shows rightName.
 */
package com.dorralin.streetview.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.model.UserRightsVO
import com.dorralin.streetview.util.GlideEngine

@StabilityInferred(parameters = 0)
class MineUserRighstAdapter : BaseQuickAdapter<UserRightsVO, BaseViewHolder>(R.layout.adapter_mine_user_righst, null) {
    override fun convert(holder: BaseViewHolder, item: UserRightsVO) {
        val img = holder.getView<ImageView>(R.id.img_right)
        val tv = holder.getView<TextView>(R.id.tv_right)
        // Each bind loads the URL again, so a recycled row shows the new item's image rather than
        // the one from its previous item.
        GlideEngine.createGlideEngine().loadImage(context, item.rightImgUrl, img)
        tv.text = item.rightName
    }
}
