/*
 * Binds each CommentVO to one item_user_comment row. The user name is the phone number with a
 * fixed prefix, the comment text is shown unchanged, and the portrait image is loaded into a
 * RadiusImageView with a 10 corner radius.
 */
package com.dorralin.streetview.main.comment.widget

import com.app.library.net.GlideEngine
import com.app.library.widget.RadiusImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.main.comment.model.vo.CommentVO

class CommentListAdapter :BaseQuickAdapter<CommentVO,BaseViewHolder>(R.layout.item_user_comment){
    override fun convert(holder: BaseViewHolder, item: CommentVO) {
        holder.setText(R.id.tv_user_name, "用户"+item.userPhone)
        holder.setText(R.id.tv_comment, item.commentContent)
        val userPortrait = holder.getView<RadiusImageView>(R.id.user_portrait)
        userPortrait.setCornerRadius(10)
        GlideEngine.getInstance().loadRoundImage(context,item.userPortrait,userPortrait)
    }
}
