/*
 * Holds the service text and cart groups; both default to empty values, never null.
 */
package com.peldavio.common.bean.cart

import com.peldavio.base.bean.CommonBaseBean

import java.util.ArrayList

data class ShoppingCartData(
    var serviceDesc: String = "",                         //服务文案
    var cartGroup: ArrayList<CartGroup> = ArrayList()      //购物车商品总分组集合
): CommonBaseBean()
