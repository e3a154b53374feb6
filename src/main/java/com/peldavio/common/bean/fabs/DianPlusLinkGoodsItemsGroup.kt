/*
 * Groups MyLinkGoods items under a desc and an isLast value, and DianPlusLinkGoods keeps a list of
 * these groups.
 */
package com.peldavio.common.bean.fabs

data class DianPlusLinkGoodsItemsGroup(
    var desc: String = "",
    var isLast: Int = 0,
    var orderItems: ArrayList<MyLinkGoods> = ArrayList(),
)
