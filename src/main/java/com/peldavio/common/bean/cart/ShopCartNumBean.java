/*
 * Carries a cart count as an int together with a ready-made description string, on top of whatever
 * CommonBaseBean provides.
 */
package com.peldavio.common.bean.cart;

import com.peldavio.base.bean.CommonBaseBean;

public class ShopCartNumBean extends CommonBaseBean {

    private int count;
    private String countDesc;

    public int getCount() {
        return count;
    }

    public String getCountDesc() {
        return countDesc;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountDesc(String countDesc) {
        this.countDesc = countDesc;
    }
}
