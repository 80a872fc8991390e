/*
 * Extends CommonVipVO with a nullable comment list, null by default.
 */
package com.dorralin.streetview.main.comment.model.vo

import com.dorralin.streetproduct.net.CommonVipVO

import java.util.ArrayList

data class UserCommentListVO(
    val comment: ArrayList<CommentVO>? = null,
) : CommonVipVO()
