/*
 * Returns progress header: it starts with six default step prompts and a six-node schedule view.
 * Callers may swap in their own prompt list, while the node count stays at six.
 */
package com.peldavio.mall.refund.view

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.R
import java.util.ArrayList

class ReturnsDetailTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RefundBaselTopView(context, attrs, defStyleAttr) {

    val pageTitle: String
        get(){
            // Reads whatever text tvStatePrompt shows at call time; nothing in this class sets it.
            return binding.tvStatePrompt.text.toString()
        }

    init {
        val topList = arrayListOf(StringUtils.getString(R.string.request_returns), StringUtils.getString(R.string.please_seed_back),
            StringUtils.getString(R.string.yet_seed_back), StringUtils.getString(R.string.waiting_for_send), StringUtils.getString(R.string.yet_deliver_goods),
            StringUtils.getString(R.string.returns_finish))
        topPrompts = topList
        binding.scheduleView.nodeNumber = 6
        binding.scheduleView.postInvalidate()
    }

    fun setTopParam(topPrompts: ArrayList<String>) {
        this.topPrompts = topPrompts
        binding.scheduleView.setReturnsTopList(topPrompts)
        // The node count stays 6 whatever the list's size; postInvalidate only queues a redraw.
        binding.scheduleView.nodeNumber = 6
        binding.scheduleView.postInvalidate()
    }
}
