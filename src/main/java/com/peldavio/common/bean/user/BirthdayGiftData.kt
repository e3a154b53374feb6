/*
 * Holds birthday gift display data: member text, an avatar, a gift image, a button title and
 * schema, and menus. Every field has a default, so the class can be built with no arguments.
 */
package com.peldavio.common.bean.user

import com.peldavio.common.bean.ImgInfo

data class BirthdayGiftData(
    var status: Int = 0,
    var uid: String = "",
    var avatar: String = "",
    var memberTitle: String = "",
    var memberDesc: String = "",
    var receivedDesc: String = "",
    var buttonTitle: String = "",
    var buttonSchema: String = "",
    var giftImg: ImgInfo = ImgInfo(),
    var menus: ArrayList<Menu> = arrayListOf()
)
