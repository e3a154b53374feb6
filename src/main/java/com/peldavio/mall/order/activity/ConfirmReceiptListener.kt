/*
 * Confirms receipt of an order from the order list dialog. After a connectivity check, it records
 * event 170312 with event type 1, the order id, the first item's sku and the selected tab. It then
 * asks OrderViewModel to remove the given item ids. The result goes to
 * BatchConfirmReceiveGoodsCallback through a RoutedObserver tied to the activity's lifecycle. When
 * offline, a toast is shown and the dialog stays open.
 */
package com.peldavio.mall.order.activity

import app.click2.CommonDialog
import app.click2.ToastUtils2
import network.NetworkUtils2
import com.peldavio.account.setting.ui.RoutedObserver
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.mall.R
import track.TrackEventBuilder
import ui.binding.OrderListBinding2
import androidx.lifecycle.LiveData
import app.order.OrderViewModel
import com.peldavio.common.bean.order.OrderStatusBean

/**
 * 订单确认收货
 */
class ConfirmReceiptListener(
    private val activity: MyOrdersListActivity,
    private val orderInfo: OrdersItemInfo,
    private val itemsOrderId: ArrayList<String>
) : MessageDialogListener {

    override fun onConfirm(dialog: CommonDialog) {
        if (!NetworkUtils2.isConnected(activity)) {
            ToastUtils2.show(activity.getString(R.string.common_network), false)
            return
        }

        val bd = TrackEventBuilder("170312")
        bd.setOrderId(orderInfo.orderId)
        // orderItems must be non-empty and its first element must be an OrderItemInfo, or the
        // index or cast throws.
        bd.setSkuId((orderInfo.orderItems[0] as OrderItemInfo).skuId)
        bd.setTabPosition((activity.viewBinding as OrderListBinding2).myOrdersTab.selectedTabPosition)
        bd.setEventType(1)
        bd.track()

        val resultSource = OrderViewModel.removeOrderItems(orderInfo.orderId, itemsOrderId) as LiveData<OrderStatusBean>
        resultSource.observe(
            activity,
            RoutedObserver(
                7,
                BatchConfirmReceiveGoodsCallback(activity, orderInfo)
            )
        )
        // The dialog is dismissed only after the request has been started and observed.
        dialog.dismiss()
    }
}
