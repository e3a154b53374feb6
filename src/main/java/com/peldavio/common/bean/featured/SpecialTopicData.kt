/*
 * Holds one topic entry: a jump link, a cover image with its height and width, and a title.
 */
package com.peldavio.common.bean.featured

data class SpecialTopicData(
    //跳转链接
    var appUrl: String = "",
    //封面图
    var coverImage: String = "",
    //图片高度
    var height: Int = 0,
    //图片宽度
    var width: Int = 0,

    var title: String = "",
)
