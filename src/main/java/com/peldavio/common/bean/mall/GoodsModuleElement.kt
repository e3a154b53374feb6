/*
 * Describes one goods content block whose kind is set by moduleType, using the codes defined in
 * the companion object. Each payload field defaults to an empty instance, so a block built without
 * arguments holds no nulls. Because the class is Serializable, every nested type must also be
 * Serializable for Java serialization to succeed.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.video.VideoInfo
import java.io.Serializable

data class GoodsModuleElement(
    var moduleType: Int = 0,  //  0 图文 1 视频 2左图3右图 4双图 5面料 6 设计师
    var contentRtfVo: ArrayList<GoodsElementImageText> = arrayListOf(),
    var image: VideoInfo = VideoInfo(),
    var images: ArrayList<VideoInfo> = arrayListOf(),
    var fabricAnalysisVo: FabricAnalysisElement = FabricAnalysisElement(),
    var designerIntroduceVo: DesignerIntroduceVo = DesignerIntroduceVo()

) : Serializable {
    /**
     * Codes 0 to 6 match the inline comment on moduleType. Codes 7 and 8 have no constant here,
     * and codes 9 to 14 add further layouts.
     */
    companion object {
        const val MODULE_TYPE_IMAGE_TEXT = 0
        const val MODULE_TYPE_VIDEO = 1
        const val MODULE_TYPE_IMAGE_LEFT = 2
        const val MODULE_TYPE_IMAGE_RIGHT = 3
        const val MODULE_TYPE_IMAGE_DOUBLE = 4
        const val MODULE_TYPE_FABRIC = 5
        const val MODULE_TYPE_DESIGNER = 6
        const val MODULE_TYPE_DOUBLE_IMG_TEXT = 9
        const val MODULE_TYPE_DOUBLE_TEXT = 10                //文字双栏-
        const val MODULE_TYPE_MATCH_IMG = 11                  //搭配图
        const val MODULE_TYPE_HORIZONTAL_IMG = 12             //横屏图片
        const val MODULE_TYPE_SINGLE_IMG_TEXT = 13            //单图文-
        const val MODULE_TYPE_THREE_IMAGE = 14                //三图
    }
}
