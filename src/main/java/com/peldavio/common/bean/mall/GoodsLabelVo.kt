/*
 * Serializable label carrying an id, a name, display colours and a nested recommendation that
 * defaults to an empty instance, never null.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class GoodsLabelVo(
    var labelId: String = "",
    var labelName: String = "",
    var highlight: Int = 0,//是否高亮，1高亮，0不高亮
    var clickable: Int = 0,//可否点击，1可以，0不可以
    var recommendVo: GoodsLabelRecommendVo = GoodsLabelRecommendVo(),
    var bgColor: String = "",
    var bgTransparency: Float = 0f,
    var textColor: String = ""
) : Serializable
