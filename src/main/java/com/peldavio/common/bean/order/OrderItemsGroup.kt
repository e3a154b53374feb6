/*
 * Groups order items with their activity details and gift lists into one mutable, serializable
 * holder.
 */
package com.peldavio.common.bean.order

import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance works; Java serialization also needs the
 * list element types to be serializable.
 */
data class OrderItemsGroup(
    var orderItems: ArrayList<OrderItemInfo> = ArrayList(),
    var typeName: String = "",
    var activityId: String = "",// 活动id
    var activityType: Int = 0,
    var activityDesc: String = "",// 活动描述信息
    var waitDeliveryRemark: String = "",
    var modelTitle: String = "",
    var modelSubTitle: String = "",
    var type: Int = 0,
    var orderActGiftItemsVos: ArrayList<OrderActGiftItem> = ArrayList(),
    var orderActGiftItemsGroup: ArrayList<OrderActGiftGroupItem> = ArrayList(),
) : Serializable
