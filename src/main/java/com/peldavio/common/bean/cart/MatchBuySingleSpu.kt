/*
 * Holds one product's cart details as a mutable data class; every field has a default, so an
 * instance can be built empty and filled in later, and implementing Serializable lets Java
 * serialization write it.
 */
package com.peldavio.common.bean.cart

import java.io.Serializable

/**
 * Unlike the other numeric fields, isSizeSpu and jumpType default to 1 rather than 0.
 */
data class MatchBuySingleSpu(
    var spuId: String = "",
    var skuId: String = "",
    var spuBrand: String = "",
    var brandSuffix: String = "",
    var spuName: String = "",
    var priceRmb: String = "",
    var priceRmbStr: String = "",
    var totalPriceStr: String = "",
    var num: Int = 0,
    var skuImage: String = "",
    var skuStockNum: Int = 0,
    var skuDesc: String = "",
    var isSizeSpu: Int = 1,
    var deliverDesc: String = "",
    var jumpType: Int = 1,
    var deliverDescToast: String = "",
    var immediatelyDeductContent: String = "",
    var immediatelyDeductPrice: String = "",
    var specsName: String = "",
    var specsValName1: String = "",
) : Serializable
