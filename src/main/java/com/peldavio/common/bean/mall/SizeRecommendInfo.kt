/*
 * Serializable title, picture and size text; only the size text must be given.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class SizeRecommendInfo(
    // 标题
    var title: String = "",
    // 配图
    var image: ImageInfo = ImageInfo(),
    // 尺码描述
    var document: String
) : Serializable
