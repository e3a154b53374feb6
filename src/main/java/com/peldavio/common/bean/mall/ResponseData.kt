/*
 * Serializable holder for one cart item plus recommendations; defaults are a new CartItem and
 * empty list.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class ResponseData(
    val cartItem: CartItem = CartItem(),
    val recommendList: ArrayList<MallSpuInfo> = arrayListOf()
) : Serializable
