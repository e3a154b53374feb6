/*
 * For each emitted string, whose value is ignored, sets the bottom bar to type 5 after a delay of
 * 300 given to runOnContentDelayed.
 */
package com.peldavio.mall.shoppingcart.fragment

import androidx.lifecycle.Observer
import app.fragment.runOnContentDelayed

class DelayedActionObserver(val fragment: ShoppingCartFragment) :
    Observer<String> {
    override fun onChanged(value: String) {
        fragment.runOnContentDelayed(300) {
            fragment.viewBinding.bottomBar.setBottomType(5)
        }
    }
}
