package com.peldavio.common.bean.order

import java.io.Serializable

/**
 * 订单 赠品数据 bean
 */
data class OrderActGift(
    var activityDesc: String = "",
    var title: String = "",
    var typeName: String = "",
    var modelTitle: String = "",
    var modelSubTitle: String = "",
    var cancelTips: String = "",
    var orderActGiftItemsVos: ArrayList<OrderActGiftItem> = arrayListOf(),
    var orderActGiftItemsGroup: ArrayList<OrderActGiftGroupItem> = arrayListOf()
): Serializable
