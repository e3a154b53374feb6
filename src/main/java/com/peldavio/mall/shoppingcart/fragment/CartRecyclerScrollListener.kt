/*
 * Links the cart list's scrolling to the fragment. Every scroll step and every scroll state change
 * updates the title visibility while the adapter has goods. Settling to idle also notifies the
 * swipe helper.
 */
package com.peldavio.mall.shoppingcart.fragment

import androidx.recyclerview.widget.RecyclerView

class CartRecyclerScrollListener(val fragment: ShoppingCartFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView, newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        if (fragment.mScAdapter.hasGoods) {
            fragment.updateTitleVisibility()
        }
        // Only the idle state reaches the swipe helper; dragging and settling states skip it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.swipeHelper.onScrollIdle()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (fragment.mScAdapter.hasGoods) {
            fragment.updateTitleVisibility()
        }
    }
}
