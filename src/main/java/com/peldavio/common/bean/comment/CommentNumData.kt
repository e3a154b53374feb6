/*
 * Pairs a comment count with a contId string; these default to zero and empty.
 */
package com.peldavio.common.bean.comment

data class CommentNumData(
  var commentNum: Int = 0,
  var contId: String = ""
)
