/*
 * Request holder linking an order to activities, with empty or zero defaults.
 */
package com.peldavio.common.bean.mall

data class MatchRequestData(
    var orderId: String = "",
    var activityId: String = "",//活动id
    var activityIds: ArrayList<String> = arrayListOf(),//送的是活动id列表
    var activityType: Int = 0//活动类型
)
