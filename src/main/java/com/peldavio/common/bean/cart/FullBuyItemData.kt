/*
 * Holds one cart product entry; all strings default to empty and wishStatus to zero.
 */
package com.peldavio.common.bean.cart

data class FullBuyItemData(
    var spuId: String = "",
    var relateColorCountDescription: String = "",
    var spuName: String = "",
    var brandSuffix: String = "",
    var spuBrand: String = "",
    var skuImage: String = "",
    var minSkuPriceStr: String = "",
    var wishStatus: Int = 0
)
