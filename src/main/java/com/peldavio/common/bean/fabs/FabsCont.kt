/*
 * Describes one styled text piece with its text, a color string, Int bold and fontSize values, and
 * a schemeUrl.
 */
package com.peldavio.common.bean.fabs

data class FabsCont (
    var text: String = "",
    var color: String = "",
    var bold: Int = 0,
    var fontSize: Int = 0,
    var schemeUrl: String = ""
)
