/*
 * Holds one product entry's display, price, stock and wish-state values as a plain data holder
 * with no behaviour. Every property has a default, so an instance can be built with no arguments.
 */
package com.peldavio.common.bean.mall

import com.peldavio.data.bean.Rci

/**
 * The flags are Ints rather than Booleans. Most default to 0, but isSizeSpu and bannerIndex start
 * at 1.
 */
data class CartGuessLikeItemBean(
    var spuId: String = "",
    var subjectId: String = "",
    var spuName: String = "",
    var spuBrand: String = "",
    var coverImage: String = "",
    var miniCoverImage: String = "",//spu小图
    var brandSuffix : String = "",
    var willSellOut: Int = 0,
    var isSizeSpu: Int = 1,
    var stockNum: Int = 0,
    var isSaleOut: Int = 0,
    var wishStatus: Int = 0,
    var rci: Rci = Rci(),
    var minSkuPrice: String = "",
    var minSkuPriceStr: String = "",
    var marketingLabelImg: String = "",
    var relateColorCountDescription: String = "",
    var spuSlidingCoverImages: ArrayList<String> = arrayListOf(),
    var bannerIndex: Int = 1 //default position
)
