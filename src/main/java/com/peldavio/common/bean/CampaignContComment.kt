/*
 * Serializable comment and support counts with two status ints, all zero by default; the companion
 * holds constants with the values 0 and 1.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class CampaignContComment(
    var commentCount: Int = 0,
    var supportCount: Int = 0,
    var openStatus: Int = 0,
    var supportStatus: Int = 0
) : Serializable {
    companion object {
        const val COMMENT_HIDE = 0  //隐藏

        const val COMMENT_SHOW = 1  //显示

        const val STATUS_LIKE = 1  //点赞

        const val STATUS_UNLIKE = 0  //取消点赞
    }
}
