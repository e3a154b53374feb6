/*
 * Holds two show-status integers, title texts and goods cards, defaulting to zero or empty.
 */
package com.peldavio.common.bean.cart

data class FullBuyData(
    var bannerShowStatus: Int = 0,
    var collocationList: ArrayList<ShoppingCartGoodsCard> = arrayListOf(),
    var detailShowStatus: Int = 0,
    var title: String = "",
    var subTitle: String = ""
)
