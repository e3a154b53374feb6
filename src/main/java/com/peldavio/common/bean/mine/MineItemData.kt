/*
 * Holds a title, image URL, unread-message count and page index, each with a default.
 */
package com.peldavio.common.bean.mine

data class MineItemData(
    var title: String = "",
    var imageUrl: String = "",
    var unMsgCount: Int = 0,
    var pageIndex: Int = 0,
    )
