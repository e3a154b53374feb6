/*
 * Holds one slide's titles, icon, image and jump target in mutable fields that default to empty
 * strings or zero.
 */
package com.peldavio.common.bean.event

data class SlideShowData(
    var slideMainTitle: String = "",
    var mainTitleShare: Int = 0,
    var slideSubTitle: String = "",
    var slideIcon: String = "",
    var slideImage: String = "",
    var jumpType: Int = 0,
    var appUrl: String = "",
    var appParam: String = ""
) {
    companion object {
        /**
         * Equals the default value of mainTitleShare.
         */
        const val MAIN_TITLE_HIDE = 0
        const val MAIN_TITLE_SHOW = 1
    }

}
