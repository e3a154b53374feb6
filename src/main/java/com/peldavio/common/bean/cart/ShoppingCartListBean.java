/*
 * Payload for a cart list: a list-level service description plus the cart cards as an ArrayList.
 * The list is returned and stored by reference, so edits made through the getter change this bean.
 */
package com.peldavio.common.bean.cart;

import java.util.ArrayList;

public class ShoppingCartListBean {

    private String serviceDesc;
    private ArrayList<ShoppingCartGoodsCard> shopCartSkuVos;

    public String getServiceDesc() {
        return serviceDesc;
    }

    public ArrayList<ShoppingCartGoodsCard> getShopCartSkuVos() {
        return shopCartSkuVos;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setShopCartSkuVos(ArrayList<ShoppingCartGoodsCard> shopCartSkuVos) {
        this.shopCartSkuVos = shopCartSkuVos;
    }
}
