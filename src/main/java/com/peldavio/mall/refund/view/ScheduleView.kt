/*
 * Draws a horizontal step tracker. With labels on, it shows a row of circular nodes joined by
 * dashed segments, with a text label above each node. With labels off, it draws one dashed line
 * near the top. Nodes up to selectedIndex use the select colors, and the segments after the
 * selected node use the normal colors. Labels come from a fixed three- or five-item list when
 * nodeNumber is 3 or 5, and from returnsTextArrays for any other count. Colors, sizes and the node
 * count are read from XML attributes in init, and setSelectedNode updates state and schedules a
 * redraw.
 */
package com.peldavio.mall.refund.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.peldavio.mall.R
import app.display.DensityUtil
@SuppressLint("ResourceAsColor")
class ScheduleView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    mContext, attrs, defStyleAttr
) {
    /**
     * Resolved per instance at construction and used only when nodeNumber is neither 3 nor 5. It
     * needs at least nodeNumber entries, because onDraw reads one label per node.
     */
    var returnsTextArrays = arrayListOf(
        StringUtils.getString(com.peldavio.common.R.string.request_returns),
        StringUtils.getString(com.peldavio.common.R.string.please_seed_back),
        StringUtils.getString(com.peldavio.common.R.string.yet_seed_back),
        StringUtils.getString(com.peldavio.common.R.string.waiting_for_send),
        StringUtils.getString(com.peldavio.common.R.string.yet_deliver_goods),
        StringUtils.getString(com.peldavio.common.R.string.returns_finish)
    )
    private val nodePaint = Paint()
    private val progressPaint = Paint()
    private val textPaint = Paint()
    private val progressPath = Path()
    /**
     * Public, and overwritten in init from the node_number attribute; onDraw splits the usable
     * width into nodeNumber - 1 gaps.
     */
    var nodeNumber: Int = 3
    /**
     * Node circle radius in pixels; each segment starts two radii to the right of a node's center.
     */
    private var nodeSize = DensityUtil.dpToPx(3f)
    /**
     * Holds a color resource ID only until init, which replaces it with a resolved color taken
     * from the attribute or from this resource.
     */
    private var nodeNormalColor: Int = R.color.color_CCCCCC
    private var nodeSelectColor: Int = R.color.color_031C24
    private var progressNormalColor: Int = R.color.color_e6e6e6
    private var progressSelectColor: Int = R.color.color_031C24
    private var textNormalColor: Int = R.color.color_CCCCCC
    private var textSelectColor: Int = R.color.color_031C24
    /**
     * Current step index. A value below 0 leaves every node and segment in the normal colors. The
     * last index turns every segment, including the trailing one, to the select color.
     */
    private var selectedIndex = 1
    private var showLabels = true

    /**
     * Only schedules a redraw through postInvalidate, so it can be called from a non-UI thread.
     */
    fun setSelectedNode(selectedIndex: Int, showLabels: Boolean) {
        this.showLabels = showLabels
        this.selectedIndex = selectedIndex
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tempNodeNumber = this.nodeNumber
        val textArrays = if (nodeNumber == 3) {
            threeNodeTexts
        } else {
            if (nodeNumber == 5) {
                fiveNodeTexts
            } else {
                returnsTextArrays
            }
        }

        val tempWidth: Int = width
        // Integer gap between node centers. For example, with a width of 1000 px and sidePadding
        // of 81 px, 3 nodes give (1000 - 162) / 2 = 419, placing the centers at 81, 500 and 919.
        val intervalSpace = (tempWidth - sidePadding * 2) / (tempNodeNumber - 1)

        val tempSelectedIndex = selectedIndex
        val tempProgressSelectColor = progressSelectColor
        val tempProgressNormalColor = progressNormalColor
        val tempProgressPainter = progressPaint
        // This color is used only for the leading stub: select color whenever selectedIndex is 0
        // or more.
        if (tempSelectedIndex >= 0) {
            tempProgressPainter.color = tempProgressSelectColor
        } else {
            tempProgressPainter.color = tempProgressNormalColor
        }
        val tempShowLabels = showLabels
        val tempLineY = lineY
        val tempNodeSize = nodeSize
        val tempProgressPath = progressPath

        if (tempShowLabels) {
            tempProgressPath.reset()
            tempProgressPath.moveTo(0f, tempLineY.toFloat())
            // The stub ends one radius left of the first center, which is the first circle's left
            // edge.
            tempProgressPath.lineTo((sidePadding - tempNodeSize).toFloat(), tempLineY.toFloat())
            canvas.drawPath(tempProgressPath, tempProgressPainter)
        }

        for (index in 0 until tempNodeNumber) {
            canvas?.run {
                val tempNodePainter = nodePaint
                val tempTextPainter = textPaint
                val tempNodeSelectColor = nodeSelectColor
                val tempNodeNormalColor = nodeNormalColor
                val tempTextSelectColor = textSelectColor
                val tempTextNormalColor = textNormalColor
                // Nodes and labels at or before selectedIndex use the select colors.
                if (index <= selectedIndex) {
                    tempNodePainter.color = tempNodeSelectColor
                    tempTextPainter.color = tempTextSelectColor
                } else {
                    tempNodePainter.color = tempNodeNormalColor
                    tempTextPainter.color = tempTextNormalColor
                }

                // Sets the color of the segment after this node. For example, with 3 nodes and
                // selectedIndex 1, segment 0 is selected, while segment 1 and the trailing line
                // are normal. With selectedIndex 2, all segments are selected.
                if (index >= selectedIndex && selectedIndex != (tempNodeNumber - 1)) {
                    tempProgressPainter.color = tempProgressNormalColor
                } else {
                    tempProgressPainter.color = tempProgressSelectColor
                }

                val availableLength = tempTextPainter.measureText(textArrays[index])

                if (tempShowLabels) {
                    drawCircle(
                        (index * intervalSpace + sidePadding).toFloat(),
                        tempLineY.toFloat(),
                        tempNodeSize.toFloat(),
                        tempNodePainter
                    )
                    // Centers the label on the node center shifted right by half the radius
                    // (integer halving). The baseline sits textOffset above the node row.
                    drawText(
                        textArrays[index],
                        (index * intervalSpace + sidePadding) + tempNodeSize / 2 - availableLength / 2,
                        tempLineY.toFloat() - textOffset,
                        tempTextPainter
                    )
                    // After the last node, the line runs to the right edge of the view.
                    if (index == (tempNodeNumber - 1)) {
                        tempProgressPath.reset()
                        tempProgressPath.moveTo(
                            (index * intervalSpace + sidePadding + tempNodeSize * 2).toFloat(),
                            tempLineY.toFloat()
                        )
                        tempProgressPath.lineTo(tempWidth.toFloat(), tempLineY.toFloat())
                        drawPath(tempProgressPath, tempProgressPainter)
                    } else {
                        // Ends at the next node's center. That circle is drawn on the next
                        // iteration, so it covers the end of the segment.
                        tempProgressPath.reset()
                        tempProgressPath.moveTo(
                            (index * intervalSpace + sidePadding + tempNodeSize * 2).toFloat(),
                            tempLineY.toFloat()
                        )
                        tempProgressPath.lineTo(
                            ((index + 1) * intervalSpace + sidePadding).toFloat(),
                            tempLineY.toFloat()
                        )
                        drawPath(tempProgressPath, tempProgressPainter)
                    }
                } else {
                    // Without labels, only one full-width line at topLineY is drawn, during index
                    // 0, using the segment color computed for index 0. With 3 nodes it is normal
                    // for selectedIndex 0 and selected for 1 or 2.
                    if (index == 0) {
                        tempProgressPath.reset()
                        tempProgressPath.moveTo(0f, topLineY.toFloat())
                        tempProgressPath.lineTo(tempWidth.toFloat(), topLineY.toFloat())
                        drawPath(tempProgressPath, tempProgressPainter)
                    }
                }
            }
        }
    }



    /**
     * Width always follows the spec. Under AT_MOST or UNSPECIFIED the height is 45 dp with labels
     * or 20 dp without; an exact spec uses its own size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(
            widthSpecSize, if (heightSpecMode == View.MeasureSpec.AT_MOST || heightSpecMode == View.MeasureSpec.UNSPECIFIED) {
                if (showLabels) {
                    DensityUtil.dpToPx(45f)
                } else {
                    DensityUtil.dpToPx(20f)
                }
            } else {
                heightSpecSize
            }
        )
    }

    /**
     * Keeps the given list itself and redraws. It affects only node counts other than 3 and 5.
     */
    fun setReturnsTopList(topList: ArrayList<String>) {
        this.returnsTextArrays = topList
        postInvalidate()
    }

    init {
        // Runs after the property initializers above, so the color fields already hold resource
        // IDs to use as fallback colors.
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ScheduleView)
        try {
            typedArray.apply {
                nodeNumber = getInt(R.styleable.ScheduleView_node_number, 3)
                nodeNormalColor = getColor(R.styleable.ScheduleView_node_normal_color, mContext.resources.getColor(nodeNormalColor))
                nodeSelectColor = getColor(R.styleable.ScheduleView_node_select_color, mContext.resources.getColor(nodeSelectColor))
                nodeSize = getDimensionPixelSize(R.styleable.ScheduleView_node_size, DensityUtil.dpToPx(3f))
                progressNormalColor = getColor(R.styleable.ScheduleView_progress_normal_color, mContext.resources.getColor(progressNormalColor))
                progressSelectColor = getColor(R.styleable.ScheduleView_progress_select_color, mContext.resources.getColor(progressSelectColor))
                // Used only as the stroke width of the progress paint.
                val progressWidth: Int = getDimensionPixelSize(R.styleable.ScheduleView_progress_width, DensityUtil.dpToPx(1f))
                textNormalColor = getColor(R.styleable.ScheduleView_text_normal_color, mContext.resources.getColor(textNormalColor))
                textSelectColor = getColor(R.styleable.ScheduleView_text_select_color, mContext.resources.getColor(textSelectColor))
                val textSize = getDimensionPixelSize(
                    R.styleable.ScheduleView_text_size, DensityUtil.dpToPx(12f)
                )
                progressPaint.apply {
                    style = Paint.Style.STROKE
                    strokeWidth = progressWidth.toFloat()
                    // Makes every progress line dashed, with 10 px drawn and 15 px skipped.
                    pathEffect = DashPathEffect(floatArrayOf(10f, 15f), 0f)
                }
                textPaint.apply {
                    this.textSize = textSize.toFloat()
                    isFakeBoldText = false
                    // Bold text comes from the typeface, since fake bold stays off.
                    typeface = Typeface.DEFAULT_BOLD
                    isAntiAlias = true
                }
            }
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    companion object {
        /**
         * Converted to pixels once when the companion initializes. The node row is at 33 dp and
         * the label-free line at 10 dp, and labels use a 15 dp offset, which puts their baseline
         * at 18 dp.
         */
        private val sidePadding = DensityUtil.dpToPx(27f)
        private val lineY = DensityUtil.dpToPx(33f)
        private val topLineY = DensityUtil.dpToPx(10f)
        private val textOffset = DensityUtil.dpToPx(15f)
        /**
         * Strings resolved once, when the companion first initializes, and shared by every
         * ScheduleView.
         */
        private val threeNodeTexts = arrayListOf(StringUtils.getString(R.string.request_refund), StringUtils.getString(R.string.processing), StringUtils.getString(R.string.refund_success))
        private val fiveNodeTexts = arrayListOf(
            StringUtils.getString(R.string.request_refund), StringUtils.getString(R.string.processing), StringUtils.getString(R.string.pls_refund), StringUtils.getString(R.string.waiting_for_get), StringUtils.getString(R.string.refund_success)
        )
    }
}
