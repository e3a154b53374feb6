/*
 * Holds one shopping-cart entry. Every parameter has a default, so an instance can be built with
 * no arguments and any missing value stays an empty string or zero.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

/**
 * Only spuBrand and brandSuffix are var, so they alone can change after construction.
 */
data class CartItem(
    val cartId: String = "",
    val spuName: String = "",
    val skuId: String = "",
    val spuId: String = "",
    val priceRmb: String = "",
    val num: String = "",
    val specsValName1: String = "",
    val specsName: String = "",
    val skuImage: String = "",
    val saleLabel: SaleLabel = SaleLabel(),
    val salePrice: String = "",
    val priceRmbStr: String = "",
    val deliverDescToast: String = "",
    val deliverDesc: String = "",
    val skuInventoryType: Int = 0,
    var spuBrand : String = "",

    var brandSuffix : String = ""

) : Serializable
