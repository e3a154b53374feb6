/*
 * On touch down in the returns screen's input, shows the cursor and moves it to the end of the
 * current text.
 */
package com.peldavio.mall.refund.activity

import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener

class ReturnsEditTouchListener(private val activity: ApplyReturnsActivity) : OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (MotionEvent.ACTION_DOWN == event.action) {
            activity.viewBinding.et.isCursorVisible = true
            val editable: Editable? = activity.viewBinding.et.text
            val length = editable.toString().length
            activity.viewBinding.et.setSelection(length)
        }
        // Returning false leaves the event to the view, so its normal focus and keyboard handling
        // still run.
        return false
    }
}
