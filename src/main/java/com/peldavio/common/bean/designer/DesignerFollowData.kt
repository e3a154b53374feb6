/*
 * Serializable designer list plus an integer flag and a title, all with defaults.
 */
package com.peldavio.common.bean.designer

import java.io.Serializable

data class DesignerFollowData(
    var designers: ArrayList<FollowDesigner> = arrayListOf(),
    var attentionOrRecommend: Int = 0,
    var moreTitle: String = ""
) : Serializable {
    companion object {
        /**
         * Same value as attentionOrRecommend's default of 0.
         */
        const val TITLE_ATTENTION = 0
        const val TITLE_RECOMMEND = 1
    }
}
