/*
 * Holds one record of mutable fields, all with defaults, so it can be built with no arguments and
 * filled later.
 */
package com.peldavio.common.bean.mall

data class CartGuessLikeData(
    var subjectId: String = "",
    var title: String = "",
    var imageCount: Int = 0,
    var imageUrl: String = "",
    var label: String = "",
    var subtitle: String = "",
    var isLast: Boolean = false,
    var relationId: String = "",
    var goodsVos: ArrayList<MallSpuInfo> = arrayListOf(),
    var showTitle: Boolean = true
)
