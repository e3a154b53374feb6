/*
 * Replaces the first order item whose item id matches a refund-state response in
 * AllOrderFragment's `orders` list, then refreshes only that row. Responses that are null, have a
 * code other than 2000 or carry no data leave the list untouched.
 */
package com.peldavio.mall.order.fragment;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.peldavio.common.bean.mall.order.OrdersItemInfo;
import com.peldavio.common.bean.mall.refund.OrderItemBean;
import com.peldavio.common.bean.order.OrderItemInfo;

import java.util.ArrayList;
import java.util.List;

public final class RefundStateObserver implements Observer {

    public final AllOrderFragment fragment;

    public RefundStateObserver(AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        OrderItemBean itemBean = (OrderItemBean) obj;
        if (itemBean != null && itemBean.getCode() == 2000
                && itemBean.getData() != null) {
            OrderItemInfo dataBean = itemBean.getData();
            ArrayList<OrdersItemInfo> orderArrayList = fragment.orders;
            // An empty list has nothing to match, so the scan is skipped.
            if (orderArrayList != null && orderArrayList.size() != 0 && dataBean != null) {
                for (int i = 0; i < orderArrayList.size(); i++) {
                    OrdersItemInfo ordersItemInfo = orderArrayList.get(i);
                    for (int j = 0; ordersItemInfo.getOrderItems() != null && j < ordersItemInfo.getOrderItems().size(); j++) { // the guess-like row has no order items
                        if (TextUtils.equals(ordersItemInfo.getOrderItems().get(j).getItemsId(), dataBean.getItemsId())) {
                            List<OrderItemInfo> orderItems = ordersItemInfo.getOrderItems();
                            // The matched item is replaced by the response object in the row's own
                            // list, so the row then holds the new state.
                            orderItems.set(j, dataBean);
                            ordersItemInfo.setOrderItems(orderItems);
                            fragment.orderAdapter.updateItemAt(i, orderArrayList);
                            // Stops after the first match, so any later item with the same id is
                            // left unchanged.
                            return;
                        }
                    }
                }
            }
        }
    }
}
