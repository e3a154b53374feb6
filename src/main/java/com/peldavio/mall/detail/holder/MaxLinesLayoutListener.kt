package com.peldavio.mall.detail.holder

import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class MaxLinesLayoutListener(
    textView: AppCompatTextView,
    val maxLines: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    val textView: TextView = textView

    /**
     * This pins the height to the current line count, capped at maxLines. For example, 5 lines
     * with maxLines 3 shows 3. It runs once, on the first global layout.
     */
    override fun onGlobalLayout() {
        val lines = textView.lineCount
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (lines > maxLines) {
            textView.setLines(maxLines)
        } else {
            textView.setLines(lines)
        }
    }
}
