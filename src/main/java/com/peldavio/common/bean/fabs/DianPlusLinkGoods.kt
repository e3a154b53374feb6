/*
 * Carries linked goods two ways, as DianPlusLinkGoodsItemsGroup lists and as a flat orderItems
 * list, plus its own desc and isLast.
 */
package com.peldavio.common.bean.fabs

data class DianPlusLinkGoods(
    var desc: String = "",
    var isLast: Int = 0,
    var itemsGroups: ArrayList<DianPlusLinkGoodsItemsGroup> = ArrayList(),
    var orderItems: ArrayList<MyLinkGoods> = ArrayList(),
)
