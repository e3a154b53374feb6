/*
 * Groups a mutable discount-price list with one original and one sale price.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class DiscountPriceVo(
    val discountPriceVos: MutableList<PriceInfo> = mutableListOf(),
    val originalPrice: PriceInfo = PriceInfo(),
    val salePrice: PriceInfo = PriceInfo(),
) : Serializable
