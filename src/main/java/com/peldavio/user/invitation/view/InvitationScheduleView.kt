/*
 * Draws a horizontal row of step nodes joined by dashed lines, with a two-digit number above each
 * node and a text label below it, and marks the first selectedCount steps in the selected colors.
 * The init block reads colors, sizes and the node count from the ScheduleView attributes and sets
 * up the shared paints once. onDraw lays the nodes out evenly between fixed side paddings and
 * reuses one Path for every segment. onMeasure keeps the width the parent offers and picks a fixed
 * height when the parent sets none. Labels and numbers come from companion arrays indexed by node
 * position.
 */
package com.peldavio.user.invitation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.ui.callback.FontUtil
import app.util.toInt
import com.blankj.utilcode.util.StringUtils
import com.peldavio.user.R

@SuppressLint("ResourceAsColor")
class InvitationScheduleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //节点画笔
    private val nodePaint by lazy { Paint() }

    //绘制连接线的画笔
    private val linePaint by lazy { Paint() }

    //文字画笔
    private val labelPaint by lazy { Paint() }

    /**
     * Draws the two-digit numbers above the nodes; its text size comes from top_text_size.
     */
    private val numberPaint by lazy { Paint() }

    //连线的路径
    private val linePath by lazy { Path() }

    //节点个数
    private var nodeCount = 3

    //节点的颜色
    private var nodeNormalColor = R.color.color_E88C73
    /**
     * These start as resource ids; init replaces each one with a resolved color int before
     * anything is drawn.
     */
    private var nodeSelectColor = R.color.color_E88C73

    //节点的大小
    private var nodeSize = toInt(3f)

    //进度条的颜色
    private var progressNormalColor = R.color.color_e6e6e6
    private var progressSelectColor = R.color.color_031C24

    //字的颜色
    private var textNormalColor = R.color.color_CCCCCC
    private var textSelectColor = R.color.color_031C24

    //进度
    private var selectedCount = 1

    /**
     * When false, onDraw draws only one full-width line at topLineY, and onMeasure reports the
     * short height.
     */
    private var showNumbers = true

    init {
        // Any attribute missing from the layout falls back to the default passed to its getter.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ScheduleView)
        try {
            nodeCount = ta.getInt(R.styleable.ScheduleView_node_number, 3)

            nodeNormalColor = ta.getColor(
                R.styleable.ScheduleView_node_normal_color, context.resources.getColor(R.color.color_CCCCCC)
            )
            nodeSelectColor = ta.getColor(
                R.styleable.ScheduleView_node_select_color, context.resources.getColor(R.color.color_CCCCCC)
            )
            nodeSize = ta.getDimensionPixelSize(
                R.styleable.ScheduleView_node_size, toInt(3f)
            )

            progressNormalColor = ta.getColor(
                R.styleable.ScheduleView_progress_normal_color, context.resources.getColor(R.color.color_e6e6e6)
            )
            progressSelectColor = ta.getColor(
                R.styleable.ScheduleView_progress_select_color, context.resources.getColor(R.color.color_e6e6e6)
            )
            // This is used only as the stroke width of linePaint, so it is not kept in a field.
            val progressWidth = ta.getDimensionPixelSize(
                R.styleable.ScheduleView_progress_width, toInt(1f)
            )

            textNormalColor = ta.getColor(
                R.styleable.ScheduleView_text_normal_color, context.resources.getColor(R.color.color_CCCCCC)
            )
            textSelectColor = ta.getColor(
                R.styleable.ScheduleView_text_select_color, context.resources.getColor(R.color.color_CCCCCC)
            )
            //字的大小
            val textSize = ta.getDimensionPixelSize(R.styleable.ScheduleView_text_size, toInt(14f))
            val topTextSize =
                ta.getDimensionPixelSize(R.styleable.ScheduleView_top_text_size, toInt(24f))

            /**
             * 连接线画笔属性设置 宽,虚线
             */
            linePaint.style = Paint.Style.STROKE
            linePaint.strokeWidth = progressWidth.toFloat()
            // Dashes are 10 px long with 15 px gaps, starting at phase 0.
            linePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 15f), 0f)

            labelPaint.textSize = textSize.toFloat()
            labelPaint.isFakeBoldText = false
            labelPaint.typeface = FontUtil.getFont(R.font.source_han_sans_cn_light, context)
            labelPaint.isAntiAlias = true

            numberPaint.textSize = topTextSize.toFloat()
            numberPaint.isFakeBoldText = false
            numberPaint.typeface =
                FontUtil.getFont(R.font.source_han_sans_cn_montserrat_medium, context)
            numberPaint.isAntiAlias = true
        } finally {
            // Recycling in finally releases the TypedArray even when a lookup throws.
            ta.recycle()
        }
    }

    /**
     * Each node sits at x = horizontalPadding + spacing * i. For example, a width of 600 px, a
     * padding of 90 px and 3 nodes give spacing (600 - 180) / 2 = 210 by integer division, which
     * puts the nodes at 90, 300 and 510.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //总宽高
        val width = width
        //间距
        val spacing = (width - horizontalPadding * 2) / (nodeCount - 1)
        //当前进度进度颜色值
        val currentProgressColor = progressSelectColor
        //未到达进度颜色值
        val noProgressColor = progressNormalColor

        //设置连接线的颜色
        if (selectedCount > 0) {
            // This color reaches only the leading segment drawn before the loop, because the loop
            // sets linePaint.color again for every node.
            linePaint.color = currentProgressColor
        } else {
            linePaint.color = noProgressColor
        }

        val contentVerticalOffset = baseY

        //节点上面一条线的路径效果
        val topLineY = topLineY
        //连接线结束的位置
        val lineHeight = contentVerticalOffset


        if (showNumbers) {
            linePath.reset()
            // The leading segment runs from the left edge to the first node's left edge (its
            // center minus its radius), on the node row at baseY plus toInt(15f).
            linePath.moveTo(0f, lineHeight.toFloat() + toInt(15f))
            linePath.lineTo((horizontalPadding - nodeSize).toFloat(), lineHeight.toFloat() + toInt(15f))
            canvas.drawPath(linePath, linePaint)
        }

        for (i in 0 until nodeCount) {
            canvas?.run {
                //节点画笔
                val nodePainter = nodePaint
                //文本画笔
                val labelPainter = labelPaint
                //判断当前画的是否在进度范围内
                if (i < selectedCount) {
                    //进度内画笔颜色
                    nodePainter.color = nodeSelectColor
                    //进度内文字颜色
                    labelPainter.color = textSelectColor
                } else {
                    //非进度内画笔颜色
                    nodePainter.color = nodeNormalColor
                    //非进度内文字颜色
                    labelPainter.color = textNormalColor
                }

                //绘制连接线
                if (i < selectedCount - 1 || selectedCount == nodeCount) {
                    // The segment after node i uses the progress color when both of its ends are
                    // selected, or when every node is selected, which also colors the trailing
                    // segment. For example, with selectedCount 2 of 3, only segment 0 uses the
                    // progress color, and segment 1 and the trailing line use the normal color.
                    linePaint.color = currentProgressColor
                } else {
                    linePaint.color = noProgressColor
                }

                //标签文字宽度
                val labelWidth = labelPainter.measureText(labels[i])
                // labels and numbers each hold three entries, so i has to stay below three.
                val numberWidth = numberPaint.measureText(numbers[i])

                if (showNumbers) {
                    // Number and label are centered on the node x shifted by nodeSize / 2; the
                    // number baseline sits toInt(5f) above baseY, and the label baseline sits
                    // labelOffset below the node row.
                    drawText(
                        numbers[i],
                        horizontalPadding + spacing * i + nodeSize / 2 - numberWidth / 2f,
                        contentVerticalOffset.toFloat() - toInt(5f),
                        numberPaint
                    )

                    //绘制节点
                    drawCircle(
                        horizontalPadding + spacing * i.toFloat(),
                        lineHeight.toFloat() + toInt(15f),
                        nodeSize.toFloat(),
                        nodePainter
                    )
                    //绘制节点下的标签
                    drawText(
                        labels[i],
                        horizontalPadding + spacing * i + nodeSize / 2 - labelWidth / 2f,
                        labelOffset.toFloat() + lineHeight.toFloat() + toInt(15f),
                        labelPainter
                    )

                    //绘制连接线
                    if (i == nodeCount - 1) {
                        // After the last node, the line runs on to the right edge of the view.
                        linePath.reset()
                        linePath.moveTo(
                            horizontalPadding + nodeSize * 2 + spacing * i.toFloat(),
                            lineHeight.toFloat() + toInt(15f)
                        )
                        linePath.lineTo(width.toFloat(), lineHeight.toFloat() + toInt(15f))
                        drawPath(linePath, linePaint)
                    } else {
                        linePath.reset()
                        // The segment starts one radius clear of the current circle's right edge
                        // and ends at the next node's center, where the next iteration draws its
                        // circle over the end.
                        linePath.moveTo(
                            horizontalPadding + nodeSize * 2 + spacing * i.toFloat(),
                            lineHeight.toFloat() + toInt(15f)
                        )
                        linePath.lineTo(
                            horizontalPadding + spacing * (i + 1).toFloat(),
                            lineHeight.toFloat() + toInt(15f)
                        )
                        drawPath(linePath, linePaint)
                    }
                } else {
                    // Without numbers, nodes and labels are skipped, and only the first pass draws
                    // a single line across the full width, colored by the node 0 rule above.
                    if (i == 0) {
                        linePath.reset()
                        linePath.moveTo(0f, topLineY.toFloat() + toInt(15f))
                        linePath.lineTo(width.toFloat(), topLineY.toFloat() + toInt(15f))
                        drawPath(linePath, linePaint)
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is always the size the parent offers, whatever its mode.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        var mWidth = width
        var mHeight = height

        when (heightMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                mHeight = if (showNumbers) {
                    // When the parent imposes no height, the view uses a fixed one: toInt(90f)
                    // with numbers and toInt(20f) for the bare line.
                    toInt(90f)
                } else {
                    toInt(20f)
                }
            }
            MeasureSpec.EXACTLY -> {
                // 填充父容器或者精确dp
                mWidth = width
                mHeight = height
            }
        }
        setMeasuredDimension(mWidth, mHeight)
    }


    companion object {
        /**
         * These layout offsets are shared by all instances: the side padding to the first and last
         * node, the node row baseline, the line position without numbers, and the label drop below
         * the node row.
         */
        private val horizontalPadding = toInt(30f)
        private val baseY = toInt(33f)
        private val topLineY = toInt(10f)
        private val labelOffset = toInt(25f)

        /** 标签  */
        private val labels =
            arrayOf(
                StringUtils.getString(R.string.share_invite),
                StringUtils.getString(R.string.friend_first_order),
                StringUtils.getString(R.string.integral_received)
            )
        /**
         * The label strings are resolved once, when the companion is first initialized, and are
         * shared by all instances; numbers pairs with labels by index.
         */
        private val numbers = arrayOf("01", "02", "03")
    }
}
