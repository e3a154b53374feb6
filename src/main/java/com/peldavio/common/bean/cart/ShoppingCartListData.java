/*
 * Response wrapper around one ShoppingCartListBean, reached through getData and null until setData
 * stores it.
 */
package com.peldavio.common.bean.cart;

import com.peldavio.base.bean.CommonBaseBean;

public class ShoppingCartListData extends CommonBaseBean {

    private ShoppingCartListBean data;

    public ShoppingCartListBean getData() {
        return data;
    }

    public void setData(ShoppingCartListBean data) {
        this.data = data;
    }
}
