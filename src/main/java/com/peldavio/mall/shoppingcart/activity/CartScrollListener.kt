/*
 * Keeps the cart title current while the list moves and refreshes the cart helper once scrolling
 * stops.
 */
package com.peldavio.mall.shoppingcart.activity

import androidx.recyclerview.widget.RecyclerView

public class CartScrollListener(
    private val activity: ShoppingCartActivity
) : RecyclerView.OnScrollListener() {
    public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Title updates only run when the adapter holds goods.
        if (activity.mScAdapter.hasGoods) activity.updateTitle()
        
        // State 0 is RecyclerView's idle state, so the refresh runs once per settled scroll.
        if (newState == 0) {
            activity.cartHelper.refresh()
        }
    }
    
    public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.mScAdapter.hasGoods) activity.updateTitle()
        
    }
}
