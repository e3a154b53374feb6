/*
 * Pairs an integer type and gift activity content with a list of cart goods cards, all defaulted.
 */
package com.peldavio.common.bean.cart

data class CartGroup(
    var type: Int = 0,
    var giftActivityContent: GiftActivityContent = GiftActivityContent(),
    var shopCartSkuVos: ArrayList<ShoppingCartGoodsCard> = arrayListOf()
)
