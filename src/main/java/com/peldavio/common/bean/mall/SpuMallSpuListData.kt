/*
 * Serializable payload pairing an spu id and title with a list of MallSpuInfo entries.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class SpuMallSpuListData(
    var spuId: String = "",
    var searchSpuVos: ArrayList<MallSpuInfo> = ArrayList(),
    var title: String = ""
) : Serializable
