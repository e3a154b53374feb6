/*
 * Serializable style record whose defaults are fontSize 12, bold 0, posStart and posEnd 0, and
 * empty color and url strings.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class StyleInfo(
    var fontSize: Int = 12,
    var bold: Int = 0,
    var color: String = "",
    var posStart: Int = 0,
    var posEnd: Int = 0,
    var url: String = ""
) : Serializable
