package com.peldavio.common.bean.order;

import com.peldavio.base.bean.CommonBaseBean;

/**
 * The answer of the order calls (submit, pay status, confirm receipt): code and msg, and the
 * order's state in data.
 */
public class OrderStatusBean extends CommonBaseBean {
    private OrderStatusInfo data;

    public OrderStatusInfo getData() {
        return data;
    }

    public void setData(OrderStatusInfo data) {
        this.data = data;
    }
}
