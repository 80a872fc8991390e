/*
 * One comment record from the network layer; every field is a string except id, the only mutable
 * one.
 */
package com.dorralin.streetview.main.comment.model.vo

import com.app.library.network.vo.VO

data class CommentVO(
    var id: Long,
    val userId: String,
    val userPhone: String,
    val userPortrait: String,
    val commentTime: String,
    val commentContent: String,
    val commentStar: String,
    val isShow: String,
    val commentType: String,
) : VO
