/*
 * Holds one gift's name, count, image, brand, id, status and remark; each field defaults to empty
 * or zero.
 */
package com.peldavio.common.bean.order

import java.io.Serializable

data class OrderActGiftItem(
    var giftName: String = "",
    var giftNum: Int = 0,
    var giftImage: String = "",
    var brandName: String = "",
    var giftId: String = "",
    var status: String = "",
    var waitDeliveryRemark: String = ""
) : Serializable
