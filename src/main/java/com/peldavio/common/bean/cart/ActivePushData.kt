/*
 * Groups cart ids and SKU deductions with an event id and a user id.
 */
package com.peldavio.common.bean.cart

import java.util.ArrayList

data class ActivePushData(
    var cartIds: List<String>,//购物车id
    var shopCartList: ArrayList<SkuImmediatelyDeduct>,
    var eventId: Int,
    var uid: String
)
