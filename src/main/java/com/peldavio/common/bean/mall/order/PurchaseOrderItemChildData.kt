/*
 * Mutable holder for one SKU line of a purchase order, with its prices kept as strings.
 */
package com.peldavio.common.bean.mall.order

/**
 * All fields have defaults, so it can be built without arguments, and skuNum starts at 1.
 */
data class PurchaseOrderItemChildData(
    var brandSuffix: String = "",
    var originalPrice: String = "",
    var priceRmb: String = "",
    var priceRmbStr: String = "",
    var skuId: String = "",
    var skuImage: String = "",
    var skuNum: Int = 1,
    var specsName: String = "",
    var specsvalName: String = "",
    var spuBrand: String = "",
    var spuId: String = "",
    var spuName: String = "",
    var experienceItemsId: String = "",
)
