package com.peldavio.common.view

/** What a like on a comment view is for, as [CommentLikeView] tells its listener. */
object CommentConstants {
    /** A like on a top-level comment. */
    const val LIKE_COMMENT = 1

    /** A like on a reply under a comment. */
    const val LIKE_SUB_COMMENT_NORMAL = 2
}
