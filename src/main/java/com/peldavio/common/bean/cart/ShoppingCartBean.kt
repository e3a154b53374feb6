/*
 * Wraps the cart data, defaulting to an empty cart payload.
 */
package com.peldavio.common.bean.cart

data class ShoppingCartBean(
    var data: ShoppingCartData = ShoppingCartData()
)
