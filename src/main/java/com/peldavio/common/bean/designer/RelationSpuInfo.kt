/*
 * Holds one designer-related product record as a serializable data class whose mutable fields
 * default to empty strings, zero or a new Rci, so it can be built without arguments.
 */
package com.peldavio.common.bean.designer

import com.peldavio.data.bean.Rci
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if Rci is Serializable too.
 */
data class RelationSpuInfo(
    var designerUid: String = "",
    var designerName: String = "",
    var spuName: String = "",
    var relationId: String = "",
    var goodsImg: String = "",
    var skuId: String = "",
    var specsValName1: String = "",
    var spuPrice: String = "",
    var relateColorCountDescription: String = "",
    var isSizeSpu: Int = 0,
    var wishStatus: Int = 0,
    var stockNum: Int = 0,
    var miniCoverImage: String = "",
    var showStat: String = "",
    var spuBrand: String = "",
    var brandSuffix: String = "",
    var willSellOut: Int = 0,
    var minSkuPriceStr: String = "",
    var isSaleOut: Int = 0,
    var salePrice: String = "",
    var rci: Rci = Rci()
) : Serializable
