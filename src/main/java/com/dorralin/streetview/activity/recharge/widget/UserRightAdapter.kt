/*
 * Binds each user right to a row that shows its name and an image loaded from rightImgUrl through
 * the app's Glide engine, which fills the row's ImageView.
 */
package com.dorralin.streetview.activity.recharge.widget

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.recharge.model.vo.UserRight
import com.dorralin.streetview.util.GlideEngine

class UserRightAdapter :
    BaseQuickAdapter<UserRight, BaseViewHolder>(R.layout.adapter_user_right) {
    override fun convert(holder: BaseViewHolder, item: UserRight) {
        val ivRight = holder.getView<ImageView>(R.id.img_right)
        val tvRight = holder.getView<TextView>(R.id.tv_right)
        GlideEngine.createGlideEngine().loadImage(
            context,
            item.rightImgUrl,
            ivRight
        )
        tvRight.text = item.rightName;
    }

}
