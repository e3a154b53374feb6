/*
 * Serializable record for one rich-content block, with text, alignment, image, video, style
 * ranges, title and designer introduction, each defaulting to an empty value.
 */
package com.peldavio.common.bean.common

import com.peldavio.common.bean.mall.DesignerIntroduceVo
import java.io.Serializable

data class RichBean(
    var type:Int = 0,
    var textAlign:Int = 1,
    var content:String = "",
    var image:CommonImageInfo = CommonImageInfo(),
    var video:CommonVideoInfo = CommonVideoInfo(),
    var style:ArrayList<RichTextStyleInfo>  = arrayListOf(),
    var title:String = "",
    var designerIntroduceVo: DesignerIntroduceVo = DesignerIntroduceVo()
) : Serializable
