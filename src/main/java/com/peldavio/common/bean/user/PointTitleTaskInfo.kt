/*
 * Title, subtitle, jump URL and background image, made Serializable for Java serialization.
 */
package com.peldavio.common.bean.user

import java.io.Serializable

data class PointTitleTaskInfo(
    var title: String = "",
    var subTitle: String = "",
    var jumpUrl: String = "",
    var backgroundImageSrc: String = ""
): Serializable
