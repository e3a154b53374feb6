/*
 * On a FrameLayout click, collapses the order detail and clears isEditMode, whatever its prior
 * value.
 */
package com.peldavio.mall.shoppingcart.activity

import android.widget.FrameLayout

class OrderDetailCollapseListener(val activity: ShoppingCartActivity) :
    (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) {
        activity.collapseOrderDetail()
        activity.isEditMode = false
    }
}
