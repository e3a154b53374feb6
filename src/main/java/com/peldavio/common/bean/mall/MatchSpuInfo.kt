/*
 * Mutable holder for one matched item's display data; amounts and prices stay strings, and every
 * field defaults to empty or zero.
 */
package com.peldavio.common.bean.mall

data class MatchSpuInfo(
    var activityId: String = "",
    var amount: String = "",
    var amountStr: String = "",
    var brandName: String = "",
    var brandSuffix: String = "",
    var isSizeSpu: Int = 0,
    var skuImg: String = "",
    var skuRmbPriceStr: String = "",
    var spuId: String = "",
    var spuName: String = "",
    var totalAmount: String = "",
    var type: Int = 0,
    var skuSpecs: String = "",
)
