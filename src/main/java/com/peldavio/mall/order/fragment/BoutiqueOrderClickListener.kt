/*
 * Reports a tracking event when an item in the order dialog is clicked, tagged with the order id,
 * the first item's SKU, the selected tab index and a fixed position of 0.
 */
package com.peldavio.mall.order.fragment

import app.click2.CommonDialog
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderItemInfo
import track.TrackEventBuilder
import ui.binding.OrderListBinding2

class BoutiqueOrderClickListener(
    val fragment: BoutiqueOrderFragment,
    val orderInfo: OrdersItemInfo
) : CommonDialog.DialogListener {
    override fun onItemClick(dialog: CommonDialog) {
        TrackEventBuilder("170312")
            .setOrderId(orderInfo.orderId)
            .setSkuId((orderInfo.orderItems[0] as OrderItemInfo).skuId)
            .setTabIndex((fragment.viewBinding as OrderListBinding2).myOrdersTab.selectedTabPosition)
            .setPosition(0)
            .report()
    }
}
