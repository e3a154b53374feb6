/*
 * Confirms a batch receipt of goods from a dialog. Offline, it shows a toast and returns with the
 * dialog still open. Online, it sends a tracking event, asks OrderViewModel to remove the given
 * item ids from the order, passes the result to BatchConfirmReceiveGoodsCallback and dismisses the
 * dialog.
 */
package com.peldavio.mall.order.fragment

import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.mall.R
import network.NetworkUtils2
import ui.binding.OrderListBinding2
import app.click2.CommonDialog
import app.click2.ToastUtils2
import app.order.OrderViewModel
class BatchConfirmListener(
    val fragment: BoutiqueOrderFragment,
    val orderInfo: OrdersItemInfo,
    val itemsOrderIds: ArrayList<String>
) : MessageDialogListener {
    override fun onConfirm(dialog: CommonDialog) {
        if (!NetworkUtils2.isConnected(fragment.activity)) {
            ToastUtils2.show(fragment.getString(R.string.common_network), false)
            return
        }
        val eventId = "170312"
        android.support.v4.media.TrackHelper.startEvent(eventId, "eventId", eventId).apply {
            setOrderId(orderInfo.orderId)
            // The SKU comes from the first element of orderItems, so the order must hold at least
            // one item and that element must be an OrderItemInfo, or this line throws.
            setSkuId((orderInfo.orderItems[0] as OrderItemInfo).skuId)
            setTabIndex((fragment.viewBinding as OrderListBinding2).myOrdersTab.selectedTabPosition)
            setOperationType(1)
            send()
        }
        // If removeOrderItems returns null, nothing is observed and the callback never runs, but
        // the dialog below is still dismissed.
        OrderViewModel.removeOrderItems(orderInfo.orderId, itemsOrderIds)?.observe(fragment) { bean ->
            BatchConfirmReceiveGoodsCallback(fragment, orderInfo).invoke(bean as OrderStatusBean?)
        }
        dialog.dismiss()
    }
}
