/*
 * Groups order items, reason strings, title and description text, and take name, address, phone
 * and country code; every property has a default.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.common.bean.order.OrderItemInfo

import java.util.ArrayList

data class ApplyReturnsData(
    var itemsList: ArrayList<OrderItemInfo> = ArrayList(),
    var reasonList: ArrayList<String> = ArrayList(),
    var topDesc: String = "",
    var title: String = "",
    var takeName: String = "",
    var takeAddress: String = "",
    var takePhone: String = "",
    var takeCountryCode: String = "",
    var showStat: Int = 1
)
