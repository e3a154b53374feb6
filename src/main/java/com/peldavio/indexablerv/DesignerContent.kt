/*
 * Holds one designer content item whose type is compared against the constants 0 to 3 below, with
 * isVideo as an int flag.
 */
package com.peldavio.indexablerv

data class DesignerContent(
    var count : Int = 0,
    var image : String = "",
    var type : Int = 0,
    var isVideo : Int = 0,//是否视频
    var title : String = ""
){
    companion object{
        const val DESIGNER_CONTENT_STORY: Int = 0//故事
        const val DESIGNER_CONTENT_SPU: Int = 1//单品
        const val DESIGNER_CONTENT_DYNAMIC: Int = 2//动态
        const val DESIGNER_CONTENT_FABS:Int = 3
    }
}
