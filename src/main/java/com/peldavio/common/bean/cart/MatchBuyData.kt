package com.peldavio.common.bean.cart

import java.io.Serializable

/*
 * 购物车搭配购对象
 * */
data class MatchBuyData(
    var activityGroup: ArrayList<MatchBuyItemData> = arrayListOf(),
    var allSaleOut: Int = 0,
    var title: String = ""
) : Serializable
