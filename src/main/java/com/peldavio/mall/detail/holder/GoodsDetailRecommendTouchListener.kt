/*
 * On each ACTION_UP it clicks the holder's root view; returning false leaves the event unconsumed
 * for the touched view.
 */
package com.peldavio.mall.detail.holder

import android.view.MotionEvent
import android.view.View

class GoodsDetailRecommendTouchListener(private val holder: GoodsDetailCollocationHolder) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.actionMasked == MotionEvent.ACTION_UP) {
            holder.binding.root.performClick()
        }
        return false
    }
}
