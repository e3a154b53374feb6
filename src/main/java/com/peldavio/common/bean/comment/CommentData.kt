/*
 * Holds a comment count, a mutable list of CommentPrimaryData, an isLast flag and a quotes string;
 * each defaults to zero, empty or false.
 */
package com.peldavio.common.bean.comment

data class CommentData(
    var commentNum: Int = 0,
    var commentIndexVos: MutableList<CommentPrimaryData> = ArrayList(),
    var isLast: Boolean = false,
    var quotes: String = ""
)
