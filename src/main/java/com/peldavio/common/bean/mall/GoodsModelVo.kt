/*
 * Serializable style text plus model name and note, all defaulting to empty.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class GoodsModelVo(
    // 款式描述
    var desc: String = "",
    // 模特姓名
    var name: String = "",
    // 模特提示
    var message: String = ""
) : Serializable
