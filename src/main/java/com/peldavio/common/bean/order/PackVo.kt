package com.peldavio.common.bean.order

import java.io.Serializable

/**
 * 打包类型类
 */
data class PackVo(
    var title: String = "",
    var desc: String = "",
    var toast: String = "",
    var chooseCode: Int = -1,
    var packItemList: ArrayList<PackItemData> = arrayListOf()
) : Serializable
