package com.peldavio.mall.order.activity

import app.click2.CommonDialog
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderItemInfo
import track.TrackEventBuilder
import ui.binding.OrderListBinding2

/**
 * Dialog result handler that only records event 170312 with event type 0 for an order in the order
 * list, using its id, the first item's sku and the selected tab. ConfirmReceiptListener sends the
 * same event with type 1 on confirm.
 */
class TrackConfirmCallback(
    private val activity: MyOrdersListActivity,
    private val orderInfo: OrdersItemInfo
) : CommonDialog.DialogListener {

    override fun onResult(dialog: CommonDialog) {
        val bd = TrackEventBuilder("170312")
        bd.setOrderId(orderInfo.orderId)
        // orderItems must be non-empty and start with an OrderItemInfo, or this line throws.
        bd.setSkuId((orderInfo.orderItems[0] as OrderItemInfo).skuId)
        bd.setTabPosition((activity.viewBinding as OrderListBinding2).myOrdersTab.selectedTabPosition)
        bd.setEventType(0)
        bd.track()
    }
}
