/*
 * Makes the input field's cursor visible when a touch begins, and returns false so the view still
 * handles the touch as usual.
 */
package com.peldavio.purchase.activity

import android.view.MotionEvent
import android.view.View

class TouchListener(private val activity: PurchaseConfirmOrderActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN)
            activity.viewBinding.etInput.isCursorVisible = true
        event.action
        return false
    }
}
