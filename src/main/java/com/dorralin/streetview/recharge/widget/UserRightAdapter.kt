/*
 * Fills each user-right row with the item's image, loaded from rightImgUrl through GlideEngine
 * into img_right, and its rightName in tv_right.
 */
package com.dorralin.streetview.recharge.widget

import android.widget.ImageView
import android.widget.TextView

import com.app.library.net.GlideEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.recharge.model.vo.UserRight

class UserRightAdapter: BaseQuickAdapter<UserRight,BaseViewHolder>(R.layout.adapter_user_right) {

    override fun convert(holder: BaseViewHolder,item: UserRight) {
        val img=holder.getView<ImageView>(R.id.img_right)
        val tv=holder.getView<TextView>(R.id.tv_right)
        // The image load goes through the single GlideEngine instance with the adapter's context.
        GlideEngine.getInstance().loadImage(context,item.rightImgUrl,img)
        tv.text=item.rightName
    }
}
