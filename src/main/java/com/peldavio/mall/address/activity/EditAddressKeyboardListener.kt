/*
 * Runs on each layout pass of the edit-address window to detect the soft keyboard, pinning clKey
 * just above it and hiding clKey when no keyboard is up.
 */
package com.peldavio.mall.address.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class EditAddressKeyboardListener(private val activity: EditAddressActivity): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity.window.decorView.height

        // The part of the window below the visible frame is taken as the keyboard's height.
        val keyboardHeight = screenHeight - rect.bottom
        // Gaps of a fifth of the window or less count as no keyboard; with a height of 2000, the
        // gap must exceed 400.
        if (keyboardHeight > screenHeight / 5) {
            val layoutParams = activity.viewBinding.clKey.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = keyboardHeight
            activity.viewBinding.clKey.visibility = View.VISIBLE
        } else {
            activity.viewBinding.clKey.visibility = View.GONE
        }
    }
}
