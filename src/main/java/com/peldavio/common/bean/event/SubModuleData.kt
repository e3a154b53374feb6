/*
 * Holds a submodule's titles, icon, image, id and jump target in mutable fields with defaults, and
 * is Java-Serializable.
 */
package com.peldavio.common.bean.event

import java.io.Serializable

data class SubModuleData(
    var title: String = "",
    var subTitle: String = "",
    var subIcon: String = "",
    var moduleId: String = "",
    var showTitle: Int = 0,
    var image: String = "",
    var jumpType: Int = 0,
    var appUrl: String = "",
    var appParam: String = ""
) : Serializable {
    companion object {
        /**
         * Equals the default value of showTitle.
         */
        const val VERTICAL_TITLE_HIDE = 0
        const val VERTICAL_TITLE_SHOW = 1
    }

}
