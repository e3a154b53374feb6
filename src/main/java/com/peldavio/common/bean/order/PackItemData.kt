/*
 * Holds one pack option's name, description, code, image and gift point text.
 */
package com.peldavio.common.bean.order

import com.peldavio.common.bean.ImgInfo

import java.io.Serializable

/**
 * isSelect is a var defaulting to false, so new instances start unselected.
 */
data class PackItemData(
    var name: String = "",
    var desc: String = "",
    var code: Int = 0,
    var img: ImgInfo = ImgInfo(),
    var giftPointDesc: String = "",
    var isSelect: Boolean = false
) : Serializable
