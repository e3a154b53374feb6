/*
 * Routes a click to one of several actions chosen by the type value, casting first and second to
 * the objects each action needs, so callers must pass the matching pairing. Type 0 tracks an item
 * show and opens a designer page, and type 1 copies a label's text to the clipboard. Type 2 opens
 * order details or logistics, depending on the order status. Type 3 toggles a goods item in or out
 * of the list of items to confirm as received. Any other type hands both objects and the view to a
 * static method of b_2.
 */
package com.peldavio.designer.holder

import android.support.v4.media.TrackHelper
import android.view.View
import app.logistics2.LogisticsDetailAdapter
import app.route.DesignerRouter
import app.route.OrderRouter
import app.util2.ClipboardUtil
import app.util2.FastClickUtil
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.peldavio.mall.order.holder.OrderGoodsHolder
import ui.binding.MultiRootBinding2

class OrderActionClickListener(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val featuredCampaignHolder = first as DesignerItemHolder
                val item = second as DesignerItemInfo
                if (FastClickUtil.isFastClick(v)) return
                featuredCampaignHolder.trackItemShow()
                DesignerRouter.openDesigner(2, item.uid)
            }
            1 -> {
                // This branch has no fast-click filter, so each tap copies the label again.
                val adapter = first as LogisticsDetailAdapter
                val holder = second as MultiRootBinding2
                val label = holder.label.text.toString() // 复制文本到剪贴板
                ClipboardUtil.copyToClipboard(adapter.context, label)
            }
            2 -> {
                val ordersItemInfo = first as OrdersItemInfo
                val adapter = second as OrderListAdapter
                if (FastClickUtil.isFastClick(v)) return
                // Status 1 opens order details. Statuses 5 and 6, or status 2 with partialDelivery
                // 1, show logistics. Any other status does nothing beyond the fast-click check.
                if (ordersItemInfo.orderStatus == 1) {
                    TrackHelper.startEvent("", "eventId", "").apply {
                        setOrderId(ordersItemInfo.orderId)
                        // The first item's sku id is read, so orderItems must be non-empty for
                        // both tracked statuses.
                        setSkuIdWithLogistics(ordersItemInfo.orderItems[0].skuId)
                        setSource(adapter.tab)
                        commonClickImp()
                    }
                    OrderRouter.openOrderDetails(ordersItemInfo.orderId, "")
                } else if (ordersItemInfo.orderStatus == 5 || ordersItemInfo.orderStatus == 6 || (ordersItemInfo.orderStatus == 2 && ordersItemInfo.partialDelivery == 1)) {
                    TrackHelper.startEvent("", "eventId", "").apply {
                        setOrderId(ordersItemInfo.orderId)
                        setSkuIdWithLogistics(ordersItemInfo.orderItems[0].skuId)
                        setSource(adapter.tab)
                        commonClickImp()
                    }
                    val builder = StringBuilder()
                    // Builds a comma-separated sku id list with no trailing comma, so skus 11 and
                    // 12 give "11,12".
                    for (item in ordersItemInfo.orderItems.indices) {
                        if (item == ordersItemInfo.orderItems.size - 1) {
                            builder.append(ordersItemInfo.orderItems[item].skuId)
                        } else {
                            builder.append(ordersItemInfo.orderItems[item].skuId).append(",")
                        }
                    }
                    adapter.showLogisticsDetail(ordersItemInfo.orderId, builder.toString())
                }
            }
            3 -> {
                val holder = first as OrderGoodsHolder
                val info = second as OrderItemInfo
                // Works on the listener's current list, or on a fresh empty list when there is no
                // listener or no value. With no listener, the postValue below is skipped and the
                // change stays local to the item's isSelect flag.
                val confirmReceiveGoodsList = holder.itemListener?.orderItems?.value ?: arrayListOf()
                // Status 1 selects the item: it sets the status to 2, adds the item and marks
                // isSelect. Status 2 reverses all three. Any other status changes nothing, but the
                // list is still posted.
                if (holder.binding.confirmButton.status == 1) {
                    holder.binding.confirmButton.status = 2
                    confirmReceiveGoodsList.add(info)
                    info.isSelect = true
                } else if (holder.binding.confirmButton.status == 2) {
                    holder.binding.confirmButton.status = 1
                    confirmReceiveGoodsList.remove(info)
                    info.isSelect = false
                }
                // The same list is posted back so that observers of orderItems are notified of the
                // updated selection.
                holder.itemListener?.orderItems?.postValue(confirmReceiveGoodsList)
            }
            else -> {
                com.qiyukf.unicorn.ui.viewholder.b_2.g(
                    first as com.qiyukf.unicorn.ui.viewholder.b_2?,
                    second as com.qiyukf.unicorn.h.a.d.c_2.a_2?,
                    v
                )
            }
        }
    }
}
