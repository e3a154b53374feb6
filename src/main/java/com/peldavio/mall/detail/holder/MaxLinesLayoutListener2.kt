package com.peldavio.mall.detail.holder

import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 限制文本最多显示的行数
 */
class MaxLinesLayoutListener2(textView: AppCompatTextView, val maxLines: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    val textView: TextView = textView

    /**
     * Runs once, on the first global layout. With maxLines 3, a 5-line text is set to 3 lines and a 2-line
     * text stays at 2.
     */
    override fun onGlobalLayout() {
        val lineCount = textView.lineCount
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (lineCount > maxLines) {
            textView.setLines(maxLines)
        } else {
            textView.setLines(lineCount)
        }
    }
}
