/*
 * Turns a picker index into a measurement for GoodsMeasureActivity. It takes the option at that
 * index from widthOptions, shows it in the text view and parses it with toInt. It then stores it
 * in the field chosen by step and calls submitSize. Because step is fixed at 2, every selection
 * here writes weight.
 */
package com.peldavio.mall.detail.activity

import androidx.appcompat.widget.AppCompatTextView
import app.listeners.IndexCallback

// 匿名 IndexCallback.onSelected → 具名槽位类。
// 选中项写入 textView，并按 step 写入对应维度后 submitSize()。
class MeasureOptionSelector(
    val activity: GoodsMeasureActivity,
    val textView: AppCompatTextView,

) : IndexCallback {
    // 当前选择器对应维度 step：1 身高 / 2 体重 / 3 胸围 / 4 腰围 / 5 臀围
    val step = 2

    override fun onSelected(i: Int) {
        val m = GoodsMeasureActivity.defaultCode
        val b = textView
        if (i <= activity.widthOptions.size) {
            val item = activity.widthOptions[i]
            b.text = item
            when (step) {
                1 -> activity.height = item.toInt()
                2 -> activity.weight = item.toInt()
                3 -> activity.chest = item.toInt()
                4 -> activity.waist = item.toInt()
                5 -> activity.hip = item.toInt()
            }
            // Runs after the field write, so submitSize sees the new value.
            activity.submitSize()
        }
    }
}
