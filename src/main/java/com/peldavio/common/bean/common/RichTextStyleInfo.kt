/*
 * Serializable style entry bounded by posStart and posEnd, with font size, bold, color and url
 * fields.
 */
package com.peldavio.common.bean.common

import java.io.Serializable

data class RichTextStyleInfo (
    var fontSize:Int = 12,
    var bold:Int = 0,
    var color:String = "",
    var posStart:Int = 0,
    var posEnd:Int = 0,
    var url:String = ""
) : Serializable
