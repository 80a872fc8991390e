/*
 * Wraps one page of comments, which is null when the response carries none.
 */
package com.dorralin.streetview.activity.comment.model.vo

import com.dorralin.streetview.model.vo.CommonVipVO

data class UserCommentListVO(val comment: ArrayList<CommentVO>? = null) : CommonVipVO()
