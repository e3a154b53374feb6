/*
 * Pairs a name with a list of MallSpuInfo items. Java serialization requires MallSpuInfo to be
 * Serializable.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class GoodsRecommendVo(
    var name: String = "",
    var spuList: ArrayList<MallSpuInfo> = arrayListOf()
) : Serializable
