/*
 * Serializable jump target with image size and app URL; companion constants name values for
 * logoShow, showType and jumpType.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class CampaignJumpInfo(
    var jumpType: Int = 0,
    var jumpId: String = "",
    var coverImage: String = "",
    var showType: Int = 0,
    var logoShow: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var appUrl: String = "",
): Serializable {
    companion object {
        /**
         * Values for logoShow; the default of 0 equals GOODS_LOGO_HIDE.
         */
        const val GOODS_LOGO_SHOW = 1
        const val GOODS_LOGO_HIDE = 0

        /**
         * showType defaults to 0, so it differs from SHOW_TYPE until set.
         */
        const val SHOW_TYPE = 1

        /**
         * Values for jumpType; its default of 0 matches none of these.
         */
        const val JUMP_GOODS_DETAIL_TYPE = 1
        const val JUMP_USER_TYPE = 2
        const val JUMP_DESIGNER_TYPE = 3
    }
}
