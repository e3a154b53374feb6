/*
 * On each ACTION_UP it performs a click on the ContextBindingHolder2 root view; returning false
 * leaves the event unconsumed for the touched view.
 */
package com.peldavio.mall.detail.holder

import android.view.MotionEvent
import android.view.View

class GoodsDetailSizeTouchListener(
    private val holder: ContextBindingHolder2,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.actionMasked == MotionEvent.ACTION_UP) {
            holder.binding.root.performClick()
        }
        return false
    }
}
