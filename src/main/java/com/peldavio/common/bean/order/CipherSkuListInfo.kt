/*
 * Describes one SKU row's image, brand, name, spec and price and deduction strings, all defaulting
 * to empty, while isSizeSpu defaults to 1.
 */
package com.peldavio.common.bean.order

data class CipherSkuListInfo(
    var skuImage: String = "",
    var deductionRmb: String = "",
    var priceRmbStr: String = "",
    var specsValName1: String = "",
    var spuBrand: String = "",
    var brandSuffix: String = "",
    var spuName: String = "",
    var isSizeSpu: Int = 1,
)
