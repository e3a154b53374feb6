/*
 * Touch listener for the points field on the confirm-order page. On touch down it shows the cursor
 * and, when pendingPoint is 2, either clears a lone "0" or moves the cursor to the end of the
 * text. Touch up shows the integral bottom panel, which the note field's listener hides again. It
 * returns false, so the EditText still handles the touch itself.
 */
package com.peldavio.mall.order.activity

import android.view.MotionEvent
import android.view.View
import log.Logger

class IntegralTouchListener(private val activity: ConfirmOrderActivity) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val viewBinding = activity.viewBinding
        Logger.d(TAG, "etIntegral onTouch")
        if (event.action == MotionEvent.ACTION_DOWN) {
            viewBinding.etIntegral.isCursorVisible = true
            if (activity.pendingPoint == 2) {
                if ("0" == viewBinding.etIntegral.text.toString()) {
                    viewBinding.etIntegral.setText("")
                } else {
                    viewBinding.etIntegral.setSelection(viewBinding.etIntegral.text.toString().length)
                }
            }
        }

        if (MotionEvent.ACTION_UP == event.action) {
            viewBinding.clIntegralBottom.visibility = View.VISIBLE
        }
        return false
    }

    companion object {
        private const val TAG = "xyzxyzxyz"
    }
}
