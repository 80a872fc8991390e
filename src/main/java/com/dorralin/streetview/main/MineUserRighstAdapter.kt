/*
 * Fills each cell of the mine page's rights grid with one image and one name from a UserRightsVO.
 */
package com.dorralin.streetview.main

import android.widget.ImageView
import android.widget.TextView
import com.app.library.net.GlideEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.main.mine.model.UserRightsVO

class MineUserRighstAdapter :
    BaseQuickAdapter<UserRightsVO, BaseViewHolder>(R.layout.adapter_mine_user_righst) {

        /**
         * Views are looked up by id on every bind. rightImgUrl and the ImageView go to
         * GlideEngine, and rightName is set directly as the cell text.
         */
        override fun convert(holder: BaseViewHolder, item: UserRightsVO) {
            val img = holder.getView<ImageView>(R.id.img_right)
            val tv = holder.getView<TextView>(R.id.tv_right)
            GlideEngine.a().b(context, item.rightImgUrl, img)
            tv.text = item.rightName
        }
}
