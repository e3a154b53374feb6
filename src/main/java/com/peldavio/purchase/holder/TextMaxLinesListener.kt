package com.peldavio.purchase.holder

import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Caps a TextView at maxLines once layout has produced a line count.
 */
class TextMaxLinesListener(textView: AppCompatTextView, val maxLines: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    val textView: TextView = textView

    /**
     * lineCount is only known after layout, so it is read on the first layout pass.
     */
    override fun onGlobalLayout() {
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val lineCount = textView.lineCount
        if (lineCount > this.maxLines) {
            textView.setLines(maxLines)
        } else {
            // Below the cap, height is fixed to the actual count, e.g. 2 lines with maxLines 3
            // sets 2.
            textView.setLines(lineCount)
        }
    }
}
