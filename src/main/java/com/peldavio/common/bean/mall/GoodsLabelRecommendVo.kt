/*
 * Serializable holder of designer details, title, text and a button's text and schema, each
 * defaulting to an empty string.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class GoodsLabelRecommendVo(
    var designerUid: String = "",
    var designerName: String = "",
    var designerAvatar: String = "",
    var designerLabels: String = "",
    var title: String = "",
    var text: String = "",
    var buttonText: String = "",
    var buttonSchema: String = ""
) : Serializable
