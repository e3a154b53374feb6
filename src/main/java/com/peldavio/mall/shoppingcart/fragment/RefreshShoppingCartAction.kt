/*
 * Posts an empty string on the "refresh_shopping_cart" LiveEventBus channel; DeleteItemCallback
 * schedules it 500 ms after a delete.
 */
package com.peldavio.mall.shoppingcart.fragment

import com.jeremyliao.liveeventbus.LiveEventBus

object RefreshShoppingCartAction : Function0<Unit> {

    override fun invoke() {
        LiveEventBus.get("refresh_shopping_cart", String::class.java).post("")
    }
}
