/*
 * Holds one shipment record: two integer state codes, several text fields, a toast text and the
 * items as SkuInfo; only logisticsId has a default, empty.
 */
package com.peldavio.common.bean.logistics

import com.peldavio.common.bean.mall.SkuInfo

data class Logistics(
        var status: Int,
        var logisticState: Int,
        var logisticsId: String = "",
        var lastStateName: String,
        var logisticNu: String,
        var logisticCom: String,
        var remark: String,
        var waitDeliveryToast: String,
        var orderItems: MutableList<SkuInfo>
) {

    /**
     * Named values for status: zero means none yet, one means delivered.
     */
    companion object {

        /**
         * 暂无物流
         */
        const val STATUS_NONE = 0

        /**
         * 已发货
         */
        const val STATUS_DELIVERED = 1
    }
}
