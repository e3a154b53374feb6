/*
 * Patches one line item of an order in place when an updated item arrives. It searches the
 * fragment's orders for the first order item whose itemsId matches the received one, replaces it,
 * and asks the adapter to redraw that order's row. Responses with a code other than 2000 or
 * without data are ignored, and if no id matches, nothing changes.
 */
package com.peldavio.mall.order.fragment;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.peldavio.common.bean.mall.order.OrdersItemInfo;
import com.peldavio.common.bean.mall.refund.OrderItemBean;
import com.peldavio.common.bean.order.OrderItemInfo;

import java.util.ArrayList;
import java.util.List;

public final class OrderItemObserver implements Observer {
    private final OrderListFragment2 fragment;

    public OrderItemObserver(OrderListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        OrderItemBean orderItemBean = (OrderItemBean) o;
        if (orderItemBean == null || orderItemBean.getCode() != 2000 || orderItemBean.getData() == null) {
            return;
        }
        OrderItemInfo data = orderItemBean.getData();
        if (data != null) {
            ArrayList<OrdersItemInfo> orders = fragment.orders;
            if (orders != null && !orders.isEmpty()) {
                for (int i = 0; i < orders.size(); i++) {
                    OrdersItemInfo orderItem = orders.get(i);
                    if (orderItem.getOrderItems() != null && !orderItem.getOrderItems().isEmpty()) {
                        for (int n = 0; n < orderItem.getOrderItems().size(); n++) {
                            // TextUtils.equals treats two null ids as equal, so an item with a
                            // null itemsId matches data with a null itemsId.
                            if (TextUtils.equals(orderItem.getOrderItems().get(n).getItemsId(), data.getItemsId())) {
                                List<OrderItemInfo> orderItems = orderItem.getOrderItems();
                                orderItems.set(n, data);// 只更新指定item
                                orderItem.setOrderItems(orderItems);
                                // i is the row's position in the shared list, so only that row is
                                // redrawn; the return stops after the first match, and any later
                                // item with the same id is left as it was.
                                fragment.orderAdapter.updateItemAt(i, orders);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
