/*
 * Groups gift items under one rule string; by default the rule is empty and the list is empty.
 */
package com.peldavio.common.bean.order

import java.io.Serializable

data class OrderActGiftGroupItem(
    var rule: String = "",
    var orderActGiftItemsVos: ArrayList<OrderActGiftItem> = ArrayList()
) : Serializable
