/*
 * Lambda that posts an empty String on the refresh_shopping_cart LiveEventBus channel.
 */
package com.peldavio.mall.shoppingcart.activity

import com.jeremyliao.liveeventbus.LiveEventBus

val RefreshShoppingCartEvent = {
    LiveEventBus.get("refresh_shopping_cart", String::class.java).post("")
    Unit
}
