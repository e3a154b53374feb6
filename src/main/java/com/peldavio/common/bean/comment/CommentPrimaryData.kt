/*
 * Holds one comment record as a mutable data class with defaults for every field, so an instance
 * can be built with no arguments; replies nest as further instances in commentVoList.
 */
package com.peldavio.common.bean.comment

data class CommentPrimaryData(
    var commentCont: String = "",
    var commentId: String = "",
    var commentTime: String = "",
    var commentTimeStr: String = "",
    var commentType: Int = 1,
    var contId: String = "",
    var contUid: String = "",
    var likeCnt: Int = 0,
    var miniAvatar: String = "",
    var nickName: String = "",
    var uid: String = "",
    var isLike: Int = 0,
    var parentName: String = "",
    var parentUid: String = "",
    var rootCommentId: String = "",
    var isDesigner: Int = 0,
    var createTime: String = "0",
    var commentVoList: MutableList<CommentPrimaryData> = mutableListOf(),
    var isLocation: Boolean = false,
) {
    /**
     * isLike and isDesigner default to 0, which is the value of TYPE_UNLIKE and TYPE_UNDESIGNER,
     * while commentType defaults to 1.
     */
    companion object {
        const val INPUT_TYPE_NORMAL = 1
        const val INPUT_TYPE_PRIMARY = 2
        const val INPUT_TYPE_SECONDARY = 3
        const val TYPE_LIKE = 1
        const val TYPE_UNLIKE = 0
        const val TYPE_DESIGNER = 1
        const val TYPE_UNDESIGNER = 0
    }
}
