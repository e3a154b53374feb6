/*
 * For each emitted string, whose value is ignored, hides the float view, but only while
 * clWechatTip is visible.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.view.View
import androidx.lifecycle.Observer

class WechatTipObserver(val fragment: ShoppingCartFragment) :
    Observer<String> {
    override fun onChanged(value: String) {
        if (fragment.viewBinding.clWechatTip.visibility == View.VISIBLE) {
            fragment.hideFloatView()
        }
    }
}
