/*
 * Carries a cart's service note, goods list, styled text and grade, all defaulting to empty
 * values.
 */
package com.peldavio.common.bean.purchase

import com.peldavio.common.bean.cart.ShoppingCartGoodsCard

data class PurchaseCartData(

    //服务说明
    var serviceDesc: String = "",
    //购物车商品列表
    var shopCartSkuVos: ArrayList<ShoppingCartGoodsCard> = arrayListOf(),
    //购物车文案
    var desc: PurchaseCartDesc = PurchaseCartDesc(),
    var grade: String = "",
)
