/*
 * Closes the order detail panel and clears isFlagSet, so the next call to
 * ShoppingCartFragmentInitOrderDetail1 opens the panel again.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.widget.FrameLayout

class ShoppingCartFragmentInitOrderDetail2(private val fragment: ShoppingCartFragment) :
    Function1<FrameLayout, Unit> {
    override fun invoke(it: FrameLayout) {
        fragment.hideOrderDetail()
        fragment.isFlagSet = false
    }
}
