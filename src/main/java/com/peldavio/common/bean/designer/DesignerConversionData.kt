/*
 * Groups a title, page id, HorizontalVideo list, ShareBean share details and an integer showShare,
 * each with a default.
 */
package com.peldavio.common.bean.designer

import com.peldavio.common.bean.share.ShareBean

data class DesignerConversionData(
    var title: String = "",
    var pageId: String = "",
    var imgVideoList: ArrayList<HorizontalVideo> = arrayListOf(),
    var shareInfo: ShareBean = ShareBean(),
    var showShare: Int = 0
)
