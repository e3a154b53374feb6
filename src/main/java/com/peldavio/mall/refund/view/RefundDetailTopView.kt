/*
 * Refund detail page header built on the base top view. Its init fills topPrompts with eight
 * entries: the first three are empty and the next five are stage texts, so looking up index 0–2
 * gives blank text. It then sets the progress view to three nodes and asks for a redraw. The
 * getters expose the status prompt view and its current text as the page title.
 */
package com.peldavio.mall.refund.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.R

/**
 * 退货详情页口的顶部
 */
class RefundDetailTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RefundBaselTopView(context, attrs, defStyleAttr) {

    init {
        //所有的描述文本
        topPrompts = arrayListOf(
            "",
            "",
            "",
            //申请阶段
            StringUtils.getString(R.string.request_refund),

            //商品审核中阶段
            StringUtils.getString(R.string.processing),

            //成功结束
            StringUtils.getString(R.string.refund_success),

            //失败结束
            StringUtils.getString(R.string.refund_failed),

            //撤销结束
            StringUtils.getString(R.string.refund_closed)
        )

        binding.scheduleView.apply {
            nodeNumber = 3 // 共三个节点
            // postInvalidate requests a redraw so the new node count appears, and it can be called
            // from any thread.
            postInvalidate()
        }
    }

    /**
     * 获取页面的标题
     */
    fun getPageTitle(): String {
        // Returns whatever the prompt shows at the time of the call, so the title is empty until
        // it is set.
        return binding.tvStatePrompt.text.toString()
    }

    /**
     * 获取状态的控件
     */
    fun getPageTitleView(): AppCompatTextView {
        return binding.tvStatePrompt
    }
}
