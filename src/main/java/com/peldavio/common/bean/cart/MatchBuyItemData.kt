/*
 * One entry of MatchBuyData.activityGroup, pairing a type code and GiftActivityContent with its
 * ShoppingCartGoodsCard list.
 */
package com.peldavio.common.bean.cart

import java.io.Serializable

data class MatchBuyItemData(
    var type: Int = 0,  // 活动类型
    var activityContent: GiftActivityContent = GiftActivityContent(),
    var spuVos: ArrayList<ShoppingCartGoodsCard> = arrayListOf(),
) : Serializable
