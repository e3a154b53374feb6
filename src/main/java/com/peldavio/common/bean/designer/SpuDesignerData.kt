/*
 * Pairs an spuId with a mutable list of DesignerItemInfo entries, serializable, empty by default.
 */
package com.peldavio.common.bean.designer

import java.io.Serializable

data class SpuDesignerData(
    var spuId: String = "",
    var fabsContVoList: ArrayList<DesignerItemInfo> = arrayListOf()
) : Serializable
