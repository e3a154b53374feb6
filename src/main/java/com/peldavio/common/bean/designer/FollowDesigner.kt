/*
 * Serializable followed-designer entry carrying avatar, uid, brand name and display colors.
 */
package com.peldavio.common.bean.designer

import java.io.Serializable

data class FollowDesigner(
    var avatar: String = "",
    var uid: String = "",
    var brandName: String = "",
    var onTheNew:Int = 0,
    var sortTypeCode:Int = 0,
    var textColor:String = "",
    var bgColor:String = "",
) : Serializable {
    /**
     * Values for onTheNew; its default of 0 equals ON_THE_NEW_NOT.
     */
    companion object {
        const val ON_THE_NEW_HAVE = 1;//有上新
        const val ON_THE_NEW_NOT = 0;//没有上新
    }
}
