/*
 * Response wrapper that adds one ShopCartNumBean payload, which stays null until setData stores
 * it.
 */
package com.peldavio.common.bean.cart;

import com.peldavio.base.bean.CommonBaseBean;

public class ShopCartNumData extends CommonBaseBean {

    private ShopCartNumBean data;

    public ShopCartNumBean getData() {
        return data;
    }

    public void setData(ShopCartNumBean data) {
        this.data = data;
    }
}
