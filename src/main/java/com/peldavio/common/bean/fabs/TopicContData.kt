/*
 * Bundles a topic's id, name and type with a list of FabsContVo entries. Every field has a
 * default, so the class can be built with no arguments.
 */
package com.peldavio.common.bean.fabs

data class TopicContData(
    var talkId: String = "",
    var talkName: String = "",
    var talkType: Int = 0,
    /**动态列表*/
    var fabsContVos: ArrayList<FabsContVo> = ArrayList(),
    /**是否具有更多*/
    var isMore: Int = 0,
    var contId: String = "",
)
