/*
 * Holds one module of the designer home feed. The integer type field picks one of five kinds, and
 * the record carries a separate payload field for each kind, each defaulting to an empty instance.
 * Being Serializable, a whole module can be passed wherever Java serialization is used.
 */
package com.peldavio.common.bean.designer

import java.io.Serializable

data class DesignerHomeModule(
    /**
     * 设计师首页模块类型
     * 0 我关注的
     * 1 精彩视频
     * 2 卡片
     * 3 灵感
     * 4 内容
     * */
    var type : Int = 0,
    var conversation: DesignerHomeConversation = DesignerHomeConversation(),
    var cooperation: DesignerHomeCooperation = DesignerHomeCooperation(),
    var inspiration: DesignerHomeInspiration = DesignerHomeInspiration(),
    var followData: DesignerFollowData = DesignerFollowData(),
    var designerDynamicInfo: DesignerItemInfo = DesignerItemInfo(),
    var isFirst: Boolean = false
) : Serializable {
    /**
     * These constants match the type values listed above, so compare type against them rather than
     * against raw numbers.
     */
    companion object {

        const val DESIGNER_TYPE_FOLLOW = 0
        const val DESIGNER_TYPE_VIDEO = 1
        const val DESIGNER_TYPE_CARD = 2
        const val DESIGNER_TYPE_INSPIRATION = 3
        const val DESIGNER_TYPE_CONTENT = 4
    }
}
