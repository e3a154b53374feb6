/*
 * Runnable for GoodsMeasureActivity. It builds the advice-size label from the SizeBean and writes
 * it to tvRollSize only when the text differs, so an unchanged value does not reset the view.
 */
package com.peldavio.mall.detail.activity

import android.text.TextUtils
import com.peldavio.common.bean.size.SizeBean
import com.peldavio.mall.R
import ui.binding.GoodsMeasureBinding

// 匿名 Runnable → 具名槽位类：文本有变化时才显示推荐尺码。
class MeasureAdviceSizeTask(
    val sizeBean: SizeBean,
    val activity: GoodsMeasureActivity
) : java.lang.Runnable {
    override fun run() {
        val a = sizeBean
        val m = GoodsMeasureActivity.defaultCode

        val adviceSize = a.adviceSize
        // For example, adviceSize "L" gives a leading space, then L, then the size string.
        val pdd = " " + adviceSize + activity.getString(R.string.common_size)
        val binding = activity.viewBinding as GoodsMeasureBinding
        if (!TextUtils.equals(pdd, binding.tvRollSize.getText())) {
            binding.tvRollSize.setText(pdd)
        }
    }
}
