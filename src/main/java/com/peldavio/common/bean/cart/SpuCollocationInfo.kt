/*
 * Holds one spu's name, brand, image and price text, all defaulting to empty; wishStatus defaults
 * to zero.
 */
package com.peldavio.common.bean.cart

data class SpuCollocationInfo(
    var spuId: String = "",
    var spuName: String = "",
    var relateColorCountDescription: String = "",
    var brandSuffix: String = "",
    var spuBrand: String = "",
    var skuImage: String = "",
    var minSkuPriceStr: String = "",
    var wishStatus: Int = 0
)
