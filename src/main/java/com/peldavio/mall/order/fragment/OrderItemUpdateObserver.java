/*
 * Applies one updated order item to the list in OrderListFragment. A response with code 2000 and
 * data is matched against every order's items by itemsId. The first match is replaced in place and
 * only that order row is refreshed in the adapter. With no match, or any other response, nothing
 * changes.
 */
package com.peldavio.mall.order.fragment;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.peldavio.common.bean.mall.order.OrdersItemInfo;
import com.peldavio.common.bean.mall.refund.OrderItemBean;
import com.peldavio.common.bean.order.OrderItemInfo;

import java.util.ArrayList;
import java.util.List;

public final class OrderItemUpdateObserver implements Observer<OrderItemBean> {
    public final OrderListFragment fragment;

    public OrderItemUpdateObserver(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public void onChanged(OrderItemBean orderItemBean) {
        if (orderItemBean != null && orderItemBean.getCode() == 2000 && orderItemBean.getData() != null) {
            OrderItemInfo data = orderItemBean.getData();
            OrderListFragment orderListFragment = this.fragment;
            // This is the same list the adapter was built with, so it is changed in place and not
            // copied.
            ArrayList<OrdersItemInfo> orderList = orderListFragment.orders;
            // Replace the first order item with the same id and refresh that order
            if (orderList != null && orderList.size() != 0 && data != null) {
                // The search returns at the first match, so the same itemsId in a later order is
                // left unchanged.
                for (int index = 0; index < orderList.size(); index++) {
                    OrdersItemInfo ordersItemInfo = orderList.get(index);
                    for (int itemIndex = 0; ordersItemInfo.getOrderItems() != null && itemIndex < ordersItemInfo.getOrderItems().size(); itemIndex++) { // the guess-like row has no order items
                        if (TextUtils.equals(ordersItemInfo.getOrderItems().get(itemIndex).getItemsId(), data.getItemsId())) {
                            List<OrderItemInfo> orderItems = ordersItemInfo.getOrderItems();
                            // The item list is changed in place; setOrderItems then stores the
                            // same list back on the order.
                            orderItems.set(itemIndex, data);
                            ordersItemInfo.setOrderItems(orderItems);
                            // Index is the position of the order in the outer list, which is the
                            // row the adapter redraws.
                            orderListFragment.orderAdapter.updateItemAt(index, orderList);
                            return;
                        }
                    }
                }
            }
        }
    }
}
