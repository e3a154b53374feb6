/*
 * Holds a classification banner's id, image link and jump link, each defaulting to empty.
 */
package com.peldavio.common.bean.mall

data class MallClassificationBanner(
    var bannerId: String = "",

    /*** 图片链接*/
    var imgUrl: String = "",

    /*** 跳转链接*/
    var jumpUrl: String = ""
)
