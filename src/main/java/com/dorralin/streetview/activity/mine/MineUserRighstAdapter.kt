/*
 * Binds each user-rights item to one row of the adapter_mine_user_righst layout, loading its image
 * from a URL and showing its name as text.
 */
package com.dorralin.streetview.activity.mine

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.model.UserRightsVO
import com.dorralin.streetview.util.GlideEngine

class MineUserRighstAdapter : BaseQuickAdapter<UserRightsVO, BaseViewHolder>(R.layout.adapter_mine_user_righst) {

    override fun convert(holder: BaseViewHolder, item: UserRightsVO) {

        val imgRight = holder.getView<ImageView>(R.id.img_right)
        val tvRight = holder.getView<TextView>(R.id.tv_right)

        // The image is loaded through GlideEngine using the adapter's context, with the row's
        // ImageView as the target.
        GlideEngine.createGlideEngine().loadImage(context, item.rightImgUrl, imgRight)

        tvRight.text = item.rightName


    }
}
