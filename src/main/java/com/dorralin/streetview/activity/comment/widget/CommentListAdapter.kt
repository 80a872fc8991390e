/*
 * Binds each comment to an item_user_comment row: the commenter's number is shown masked after a
 * prefix, the comment text is set, and the portrait is loaded with corner radius 10.
 */
package com.dorralin.streetview.activity.comment.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.comment.model.vo.CommentVO
import com.dorralin.streetview.util.GlideEngine
import com.dorralin.streetview.widget.RadiusImageView

class CommentListAdapter(): BaseQuickAdapter<CommentVO, BaseViewHolder>(R.layout.item_user_comment) {

    // Masks the middle digits of an 8- or 11-digit number
    fun hidePhoneMiddle(phoneNum: String?)
            : String? {
        if (phoneNum == null) {
            return phoneNum
        }
        val pattern = "\\d+".toRegex()
        // matches needs the whole string to be digits, so any other character returns the input
        // unchanged, as does any length other than 8 or 11.
        val matchResult = pattern.matches(phoneNum)
        if (matchResult) {
            if (phoneNum.length == 11) {
                val signPhone: String =
                    phoneNum.substring(0, 3) + "****" + phoneNum.substring(7)
                return signPhone
            } else if (phoneNum.length == 8) {
                val signPhone: String =
                    phoneNum.substring(0, 2) + "****" + phoneNum.substring(6)
                return signPhone
            }
        }
        return phoneNum
    }

    override fun convert(holder: BaseViewHolder, item: CommentVO) {
        holder.setText(R.id.tv_user_name, String.format("用户:%s", hidePhoneMiddle(item.userPhone)))
        holder.setText(R.id.tv_comment, item.commentContent)
        val portrait = holder.getView<RadiusImageView>(R.id.user_portrait)
        portrait.setCornerRadius(10)
        GlideEngine.createGlideEngine().loadImage(context, item.userPortrait, portrait)
    }
}
