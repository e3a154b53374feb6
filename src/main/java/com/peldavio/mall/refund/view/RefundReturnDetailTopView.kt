/*
 * Sets up the refund-return header by giving the inherited topPrompts list ten strings from
 * resources and giving the inherited schedule view five nodes; the two getters expose the state
 * prompt text view.
 */
package com.peldavio.mall.refund.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.R

class RefundReturnDetailTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RefundBaselTopView(context, attrs, defStyleAttr) {


    init {
        // The list has ten entries: index 4 is an empty string, and indexes 7, 8 and 9 all hold
        // the same refund_closed text. Any lookup into it by position must therefore stay within
        // 0..9.
        topPrompts = (
            arrayListOf(
                StringUtils.getString(R.string.request_refund),
                StringUtils.getString(R.string.processing),
                StringUtils.getString(R.string.pls_refund),
                StringUtils.getString(R.string.waiting_for_get),
                "",
                StringUtils.getString(R.string.refund_success),
                StringUtils.getString(R.string.refund_failed),
                StringUtils.getString(R.string.refund_closed),
                StringUtils.getString(R.string.refund_closed),
                StringUtils.getString(R.string.refund_closed)
            )
        )
        // The node count is set after construction, so postInvalidate asks the schedule view to
        // redraw with five nodes.
        binding.scheduleView.nodeNumber = 5
        binding.scheduleView.postInvalidate()
    }

    /**
     * Reads the prompt's current text, so the result depends on whatever the base view last wrote
     * into tvStatePrompt.
     */
    fun getPageTitle(): String = binding.tvStatePrompt.text.toString()
    fun getPageTitleView(): AppCompatTextView = binding.tvStatePrompt

}
