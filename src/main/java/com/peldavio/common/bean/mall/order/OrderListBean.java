/*
 * Carries an ArrayList of OrdersItemInfo and an int isLast that starts at 0, via plain accessors
 * over CommonBaseBean.
 */
package com.peldavio.common.bean.mall.order;

import com.peldavio.base.bean.CommonBaseBean;

import java.util.ArrayList;

public class OrderListBean extends CommonBaseBean {

    private ArrayList<OrdersItemInfo> data;
    private int isLast = 0;

    public ArrayList<OrdersItemInfo> getData() {
        return data;
    }

    public int getIsLast() {
        return isLast;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setData(ArrayList<OrdersItemInfo> data) {
        this.data = data;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }
}
