/*
 * Handles a cart item change, passed as a map holding "position" and "data": it reloads the cart
 * item count, then updates the card at that position in the fragment's adapter through the cart
 * view model.
 */
package com.peldavio.mall.shoppingcart.fragment

import androidx.lifecycle.Observer
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard

class CartItemChangeObserver(val fragment: ShoppingCartFragment) :
    Observer<HashMap<String, Any?>> {
    override fun onChanged(value: HashMap<String, Any?>) {
        val position = value["position"] as Int
        val card = value["data"] as ShoppingCartGoodsCard
        fragment.loadCartItemCount()
        if (card != null) {
            fragment.mScAdapter.updateCard(
                fragment.mCartViewModel,
                position,
                card
            )
        }
    }
}
