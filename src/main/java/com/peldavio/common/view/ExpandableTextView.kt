package com.peldavio.common.view

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first [collapsedLines] lines until it is clicked, then shows all of it
 * and tells its [OnExpandListener]. expandState is 0 while collapsed and 1 once expanded; the
 * width the text is laid out in is given as availableWidth (or textWidth).
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnExpandListener {
        fun onExpand(view: ExpandableTextView)
    }

    var collapsedLines = 3

    var availableWidth = 0

    var textWidth: Int
        get() = availableWidth
        set(value) {
            availableWidth = value
        }

    var expandState = 0
        set(value) {
            field = value
            applyState()
        }

    private var expandListener: OnExpandListener? = null

    init {
        setOnClickListener {
            if (expandState == 0 && isCollapsible()) {
                expandState = 1
                expandListener?.onExpand(this)
            }
        }
        applyState()
    }

    fun setExpandListener(listener: OnExpandListener?) {
        expandListener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        applyState()
    }

    /** True when the text runs past [collapsedLines] lines at the available width. */
    private fun isCollapsible(): Boolean {
        val content = text ?: return false
        val width = if (availableWidth > 0) availableWidth else width - paddingLeft - paddingRight
        if (width <= 0) return false
        val layout = StaticLayout.Builder.obtain(content, 0, content.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
        return layout.lineCount > collapsedLines
    }

    private fun applyState() {
        // Called from the super constructor before the fields are set.
        @Suppress("SENSELESS_COMPARISON")
        if (collapsedLines == null) return
        maxLines = if (expandState == 1) Int.MAX_VALUE else collapsedLines
    }
}
