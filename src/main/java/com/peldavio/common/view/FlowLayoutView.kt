/*
 * Arranges children in wrapping rows, left to right, starting a new row when the next child plus
 * its margins would pass the inner width. setLabels fills the view by inflating the item layout
 * once per non-empty label and handing each view to an ItemBinder. onMeasure sizes the view from
 * the row widths and heights, capped by maxLines. onLayout groups the children into rows again,
 * filling lines, lineHeights and lineWidths. It then places at most maxLines rows, shifting each
 * row by the gravity value.
 */
package com.peldavio.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.R
import kotlin.math.min

class FlowLayoutView : RelativeLayout {

    /**
     * Stays -1 unless the item attribute is present, and setLabels inflates with whatever value is
     * here.
     */
    private var itemLayoutId = -1
    private var maxLines = Int.MAX_VALUE

    // 2：居中对齐，3：末尾位置对齐，其他：起始位置对齐
    private var gravity = 1

    // List的长度就是行数
    private val lines: ArrayList<MutableList<View>> = ArrayList()
    /**
     * Indexed in step with lines: entry i is row i's summed child width plus margins, and
     * lineHeights entry i is that row's tallest child plus vertical margins.
     */
    private val lineWidths: ArrayList<Int> = ArrayList()
    private val lineHeights: ArrayList<Int> = ArrayList()


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // Only attributes present in the XML are visited, so any missing attribute keeps its field
        // default (-1, 1 or Int.MAX_VALUE).
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayoutView)
        for (i in 0 until typedArray.indexCount) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.FlowLayoutView_item) {
                itemLayoutId = typedArray.getResourceId(attr, -1)
            }
            if (attr == R.styleable.FlowLayoutView_item_gravity) {
                gravity = typedArray.getInt(attr, 1)
            }
            if (attr == R.styleable.FlowLayoutView_maxLines) {
                maxLines = typedArray.getInt(attr, Integer.MAX_VALUE)
            }
        }
        typedArray.recycle()
    }


    /**
     * Clears existing children first. The item attribute must be set, because inflating with
     * itemLayoutId still at -1 throws. Labels for which ObjectUtils.isNotEmpty is false are skipped.
     */
    fun <T> setLabels(labels: ArrayList<T>, parser: ItemBinder<T>) {
        // Existing children are removed first, so each call replaces the labels. An empty list
        // therefore leaves the view empty.
        removeAllViews()
        if (labels.size == 0) return
        for (tagName in labels) {
            if (ObjectUtils.isNotEmpty(tagName)) {
                val itemView = LayoutInflater.from(context).inflate(itemLayoutId, this, false);
                parser.bindItem(itemView, tagName)
                addView(itemView)
            }
        }
    }

    interface ItemBinder<T> {
        fun bindItem(view: View, item: T)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        lines.clear()
        lineHeights.clear()
        var lineWidth = 0
        var lineHeight = 0
        var lineViews: MutableList<View> = java.util.ArrayList()
        val cCount = childCount
        for (i in 0 until cCount) {
            val child: View = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // A new row starts only when the current row already has a child, so a child wider
            // than the inner area still gets a row of its own. For example, with an inner width of
            // 300 and a row at 250, a 60-wide child gives 310 > 300 and moves down.
            if (childWidth + lp.leftMargin + lp.rightMargin + lineWidth > width - paddingLeft - paddingRight && lineViews.size != 0) {
                lineHeights.add(lineHeight)
                lines.add(lineViews)
                lineWidth = 0
                lineHeight =
                    childHeight + lp.bottomMargin + lp.topMargin
                lineViews = java.util.ArrayList()
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin
            lineHeight =
                Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin)
            lineViews.add(child)
        }
        // The last row is closed after the loop. With no children this adds an empty row, which
        // the filter below drops.
        lineHeights.add(lineHeight)
        lines.add(lineViews)
        val tempList = ArrayList<MutableList<View>>()
        for (viewArrayList in lines) {
            if (viewArrayList.size != 0) {
                tempList.add(viewArrayList)
            }
        }
        lines.clear()
        lines.addAll(tempList)

        // Row widths are summed again from the final rows. This pass uses start and end margins,
        // where the grouping pass used left and right.
        lineWidths.clear()
        for (aLine in lines) {
            lineWidth = 0
            for (aChild in aLine) {
                val lp = aChild.layoutParams as LayoutParams
                val childWidth = aChild.measuredWidth
                lineWidth += childWidth + lp.marginStart + lp.marginEnd
            }
            lineWidths.add(lineWidth)
        }

        // 设置child的位置
        val left = paddingLeft
        var top = paddingTop
        // Only the first maxLines rows are positioned. Children in later rows get no layout call
        // in this pass.
        for (i in 0 until min(maxLines, lines.size)) {

            if (lines[i].size == 0) continue
            val lp = lines[i][0].layoutParams as MarginLayoutParams
            var left2 = left
            // A row wider than the inner area always starts at paddingLeft, whatever the gravity.
            if (lineWidths[i] + left + paddingRight > width) {
                left2 = left
            }else{
                // Gravity 2 gives paddingLeft + (width - rowWidth) / 2, for example 10 + (400 -
                // 200) / 2 = 110. Gravity 3 gives width - paddingRight - rowWidth, for example 400
                // - 10 - 200 = 190.
                left2 = when(gravity){
                    2->{
                        left + ((width - lineWidths[i])/ 2)
                    }
                    3->{
                        width - paddingRight - lineWidths[i]
                    }
                    else->{
                        left
                    }
                }
            }
            val top2 = top
            val lines_child = lines[i]
            lineHeight = lineHeights[i]
            for (j in lines_child.indices) {
                val child = lines_child[j]
                // GONE children take no space here, but they were still counted in the row's width
                // during grouping.
                if (child.visibility == GONE) {
                    continue
                }
                val lp2 = child.layoutParams as MarginLayoutParams
                val lc = left2 + lp2.leftMargin
                val tc = top2 + lp2.topMargin
                var rc = lc + child.measuredWidth
                val bc = tc + child.measuredHeight
                // In an over-wide row, each child's right edge is clamped to the inner right edge
                // minus its right margin. A single 500-wide child in a 400 view with padding 10
                // therefore ends at 390.
                if (lineWidths[i] + left + paddingRight > width) {
                    rc = width - paddingRight - lp2.rightMargin
                }
                child.layout(lc, tc, rc, bc)
                // The x position advances by the full measured width plus margins, even when the
                // right edge was clamped.
                left2 += child.measuredWidth + lp2.leftMargin + lp2.rightMargin
            }
            top += lineHeight
        }
    }


    //onMeasure为父容器提供子View尽可能多大的空间，并不负责最终子View的上下左右位置，
    //子View的位置由onLayout提供
    //同时此方法将为子View提供宽高的MeasureSpec，也不负责子View最终的宽高，
    //最终的宽高由View自己的measure方法来决定
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val childCount = childCount
        //当前行的宽度，高度
        var lineWidth = 0
        var lineHeight = 0
        var height = 0 //整个FlowLayout的高度
        var width = 0//整个FlowLayout的宽度
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            //根据子View的MeasureSpec以及子View的LayoutParams来创建子View自己的MeasureSpec
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val lp = child.layoutParams as MarginLayoutParams
            // Margins are included here, so the row test below compares outer widths against the
            // width minus horizontal padding.
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // The test is inclusive, so a child that exactly fills what is left stays on the row.
            // For example, 200 + 100 fits in 300.
            if (lineWidth + childWidth <= widthSize - (paddingRight + paddingLeft)) {
                lineWidth += childWidth
                lineHeight = Math.max(lineHeight, childHeight)
            } else {
                // Closing a row records its width and widens the view to the widest row so far. It
                // adds the row's height to the total and starts a new row holding only this child.
                lineWidths.add(lineWidth)
                width = Math.max(width, lineWidth)
                height += lineHeight
                lineWidth = childWidth
                lineHeight = childHeight
            }


            // The final row is closed on the last child. With no children, width and height stay 0
            // and the measured size is the padding alone.
            if (index == childCount - 1) {
                width = Math.max(lineWidth, width)
                height += lineHeight
            }
            LogUtils.dTag("tagtag", "lineHeight = $lineHeight")
            // The cap multiplies the current row's height by maxLines, which assumes equal row
            // heights: lineHeight 40 with maxLines 2 cuts a height of 120 to 80. The Long math
            // keeps the default Int.MAX_VALUE from overflowing.
            if (height.toLong() > lineHeight.toLong() * maxLines) height = lineHeight * maxLines  // 处理行数限制逻辑
        }
        // 如果描述的是精确的宽高，那么使用精确的宽高
        // 如果描述的是wrap_content，那么我们需要自己计算确定设定的宽高
        setMeasuredDimension(if (widthMode == MeasureSpec.EXACTLY) widthSize else width + paddingLeft + paddingRight,
            if (heightMode == MeasureSpec.EXACTLY) heightSize else height + paddingTop + paddingBottom)
    }

}
