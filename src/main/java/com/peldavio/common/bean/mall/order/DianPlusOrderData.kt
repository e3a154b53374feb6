/*
 * Holds an OrdersItemInfo list, an isLast flag and two strings, all defaulting empty.
 */
package com.peldavio.common.bean.mall.order

import java.util.ArrayList

data class DianPlusOrderData(
    var isLast: Boolean = false,
    var orderList: ArrayList<OrdersItemInfo> = arrayListOf(),
    var buttonText:String = "",
    var schema:String = ""
)
