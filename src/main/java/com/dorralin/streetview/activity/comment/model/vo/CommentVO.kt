/*
 * Holds one comment row from the comment list response; the star count, visibility flag and type
 * all arrive as strings rather than numbers.
 */
package com.dorralin.streetview.activity.comment.model.vo

import com.dorralin.streetview.model.vo.VO

data class CommentVO(
    var id: Long,
    /**
     * 用户id
     */
    val userId: String,
    /**
     * 用户手机号
     */
    val userPhone: String,
    /**
     * 用户头像
     */
    val userPortrait: String,
    /**
     * 评论时间
     */
    val commentTime: String,
    /**
     * 评论内容
     */
    val commentContent: String,
    /**
     * 评论星数
     */
    val commentStar: String,
    /**
     * 是否显示
     */
    val isShow: String,
    val commentType: String,
) : VO
