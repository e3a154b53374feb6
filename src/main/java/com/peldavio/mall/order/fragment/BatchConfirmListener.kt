package com.peldavio.mall.order.fragment

import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.dialog.OnConfirmListener
import com.peldavio.mall.R
import connect.NetworkStatus
import databinding.BoutiqueOrderBinding
import ui.ConfirmDialog
import app.click2.ToastUtils2
/**
 * Confirms removing the listed item orders of one order.
 */
class BatchConfirmListener(
    val fragment: BoutiqueOrderFragment,
    val orderInfo: OrdersItemInfo,
    val itemsOrderIds: ArrayList<String>
) : OnConfirmListener {
    override fun onConfirm(dialog: ConfirmDialog) {
        // When offline it returns before dismissing, so the dialog stays open for another try.
        if (!NetworkStatus.isConnected(fragment.activity)) {
            ToastUtils2.showMessage(fragment.getString(R.string.common_network), false)
            return
        }
        val eventId = "170312"
        android.support.v4.media.a_2.c(eventId, "eventId", eventId).apply {
            setOrderId(orderInfo.orderId)
            // Reads the first item. This throws if orderItems is empty.
            setSkuId((orderInfo.orderItems[0] as OrderItemInfo).skuId)
            setTabIndex((fragment.viewBinding as BoutiqueOrderBinding).tabLayout.selectedTabPosition)
            setOperationType(1)
            send()
        }
        fragment.orderViewModel.removeOrderItems(orderInfo.orderId, itemsOrderIds).observe(
            fragment,
            BatchConfirmReceiveListener(fragment, orderInfo)
        )
        // The dialog closes as soon as the request is sent, not when the result arrives.
        dialog.dismiss()
    }
}
