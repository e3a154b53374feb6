/*
 * Serializable entry of title, image and description text; strings default empty, image defaults
 * to a new CommonImageInfo.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.common.CommonImageInfo

import java.io.Serializable

data class SizeRecommendElement(
    var title: String = "", //标题
    var image: CommonImageInfo = CommonImageInfo(),//图片
    var document: String = "", //内容描述
) : Serializable
