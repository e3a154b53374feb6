/*
 * Lays out marketing labels as colored single-line chips in up to two rows. setLabels rebuilds one
 * text view per label and requests layout. onMeasure walks the children in order, fits each into
 * the current row or the second row, measures the ones it keeps and records their bounds in items.
 * onLayout only applies those recorded bounds, so it relies on a measure pass running first.
 * Children that don't fit are hidden, not removed.
 */
package com.peldavio.mall.shoppingcart.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.peldavio.common.bean.mall.MarketingLabel
import com.peldavio.mall.R
import androidx.core.content.res.ResourcesCompat

/**
 * 标签按行排列，最多两行；当前行放不下时换到第二行，第二行也放不下时后续标签不再展示。
 */
class ShoppingCartActivityLabelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Every label is measured to exactly this height, and it is the unit for the view's own
     * measured height.
     */
    private val rowHeight = resources.getDimensionPixelSize(R.dimen.dimen_14_dip)
    /**
     * Serves both as the horizontal space between labels in a row and the vertical space between
     * the two rows.
     */
    private val gap = resources.getDimensionPixelSize(R.dimen.dimen_5_dip)
    /**
     * Horizontal padding inside each chip; onMeasure counts it twice in a label's width.
     */
    private val labelPadding = resources.getDimensionPixelSize(R.dimen.dimen_2_dip)
    private data class ItemBounds(val view: View, val bounds: Rect)

    /**
     * Filled in onMeasure and read in onLayout, so only the latest measure pass decides what is
     * laid out.
     */
    private val items = ArrayList<ItemBounds>()

    fun setLabels(labels: List<MarketingLabel>?) {
        removeAllViews()
        // Labels with an empty name get no view, and a null list behaves like an empty one.
        val safeLabels = labels.orEmpty().filter { it.typeName.isNotEmpty() }
        safeLabels.forEach { item ->
            addView(
                AppCompatTextView(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    )
                    text = item.typeName
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_10_dip))
                    typeface = ResourcesCompat.getFont(context, R.font.source_han_sans_cn_light)
                    setTextColor(Color.WHITE)
                    setPadding(labelPadding, 0, labelPadding, 0)
                    background = GradientDrawable().apply {
                        cornerRadius = resources.getDimension(R.dimen.dimen_2_dip)
                        setColor(
                            try {
                                val raw = item.typeColor
                                // Accepts colors with or without a leading '#'. A value that
                                // parseColor rejects falls back to the color resource below.
                                val normalized = if (raw.startsWith("#")) raw else "#${raw}"
                                Color.parseColor(normalized)
                            } catch (e: IllegalArgumentException) {
                                ContextCompat.getColor(
                                    this@ShoppingCartActivityLabelLayout.context,
                                    R.color.color_E88C73
                                )
                            }
                        )
                    }
                }
            )
        }
        // Hides the whole layout when no label survived the filter.
        isVisible = childCount > 0
        requestLayout()
    }

    private fun placeLabel(view: AppCompatTextView, row: Int, left: Int, width: Int) {
        view.isVisible = true
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY),
        )
        // Row 0 starts at paddingTop, and row 1 sits rowHeight plus gap lower. Bounds are in this
        // view's coordinates, hence the padding offsets.
        val top = paddingTop + row * (rowHeight + gap)
        val right = paddingLeft + left + width
        items.add(
            ItemBounds(
                view,
                Rect(
                    paddingLeft + left,
                    top,
                    right,
                    top + rowHeight,
                ),
            ),
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Padding wider than the given width yields 0 rather than a negative width.
        val contentWidth = (specWidth - paddingLeft - paddingRight).coerceAtLeast(0)
        // Each pass clears old bounds and hides every child; only labels that placeLabel reaches
        // become visible again.
        items.clear()
        (0 until childCount).forEach { getChildAt(it).isVisible = false }

        // row is 0 or 1; x is the right edge of the last placed label in content coordinates;
        // rowUsed counts rows holding a label; first marks that the next label starts a row.
        var row = 0
        var x = 0
        var rowUsed = 0
        var first = true

        loop@ for (i in 0 until childCount) {
            val child = getChildAt(i) as AppCompatTextView
            val paint = child.paint
            // Uses the child's own paint, so the size and typeface set in setLabels apply.
            // Rounding up keeps the chip at least as wide as its text.
            val textWidth = Math.ceil(paint.measureText(child.text.toString()).toDouble()).toInt()
            val w = textWidth + labelPadding * 2
            // 换到第二行后，同一个标签在第二行重新放置
            while (true) {
                if (first) {
                    first = false
                    // A row's first label is always placed, clipped to contentWidth with an
                    // ellipsis. If it was too wide it fills row 0 alone and the next label starts
                    // row 1. An oversized first label on row 1 ends the loop.
                    x = w.coerceAtMost(contentWidth)
                    placeLabel(child, row, 0, x)
                    rowUsed = row + 1
                    if (w <= contentWidth) {
                        continue@loop
                    }
                    if (row == 1) {
                        break@loop
                    }
                    row = 1
                    first = true
                    continue@loop
                }
                // Example with contentWidth 100 and gap 5: widths 40, 50, 30. 50 tries 95, fits
                // and goes at left 45. 30 tries 130, fails and is retried at the start of row 1.
                val trial = x + gap + w
                if (trial <= contentWidth) {
                    val left = x + gap
                    placeLabel(child, row, left, w)
                    x = trial
                    rowUsed = row + 1
                    continue@loop
                }
                if (row == 1) {
                    break@loop
                }
                row = 1
                first = true
                x = 0
            }
        }

        // Two used rows give paddingTop + 2*rowHeight + gap + paddingBottom; with nothing placed
        // the height is 0.
        val desiredHeight =
            if (items.isEmpty()) 0 else paddingTop + (rowUsed * rowHeight + (rowUsed - 1) * gap) + paddingBottom
        setMeasuredDimension(
            specWidth,
            resolveSize(desiredHeight, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        items.forEach { (v, rect) -> v.layout(rect.left, rect.top, rect.right, rect.bottom) }
    }
}
