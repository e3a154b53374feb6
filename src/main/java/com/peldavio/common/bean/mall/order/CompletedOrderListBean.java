/*
 * Carries a list of OrderItemInfo and an int isLast through plain getters and setters, on top of
 * CommonBaseBean.
 */
package com.peldavio.common.bean.mall.order;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.order.OrderItemInfo;

import java.util.List;

public class CompletedOrderListBean extends CommonBaseBean {

    private List<OrderItemInfo> data;
    /**
     * Starts at 0 and changes only through setIsLast.
     */
    private int isLast = 0;

    public List<OrderItemInfo> getData() {
        return data;
    }

    public int getIsLast() {
        return isLast;
    }

    public void setData(List<OrderItemInfo> data) {
        this.data = data;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }

}
