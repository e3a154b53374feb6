/*
 * Holds a title, content id, off-shelf message and related items, all defaulting to empty values.
 */
package com.peldavio.common.bean.designer

import java.util.ArrayList

data class FabsSpuData(
    var title: String = "",
    var contId: String = "",
    // 下架文案
    var offShelfMsg: String = "",
    var relationSpuList: ArrayList<RelationSpuInfo> = ArrayList(),
)
