/*
 * When invoked, switches the noDataView in the activity's base binding to the no-network state.
 */
package com.peldavio.mall.shoppingcart.activity

import ui.binding.ShoppingCartBinding

class InitEventBusCallback(val activity: ShoppingCartActivity) : () -> Unit {
    override fun invoke() {
        activity.baseBinding.noDataView.showNoNetwork()
    }
}
