/*
 * Holds one order's fields and its child entries; each property defaults to zero, an empty string
 * or an empty list.
 */
package com.peldavio.common.bean.mall.order

data class PurchaseOrderItemData(
    var createTime: Long = 0L,
    var experienceId: String = "",
    var idCard: String = "",
    var orderId: String = "",
    var status: Int = 0,
    var statusStr: String = "",
    var uid: String = "",
    var spuWithSkuVos: ArrayList<PurchaseOrderItemChildData> = arrayListOf()
)
