/*
 * Turns a picker index into a measurement for GoodsMeasureActivity. Unlike MeasureOptionSelector,
 * the list and step come from the constructor. i must be a valid index into items, and each item
 * must be an integer string, because toInt throws NumberFormatException otherwise. A step outside
 * 1 to 5 still updates the text and calls submitSize, but changes no field.
 */
package com.peldavio.mall.detail.activity

import androidx.appcompat.widget.AppCompatTextView
import app.listeners.IndexCallback

// 匿名 IndexCallback → 具名槽位类（同 MeasureOptionSelector）。
// 按 index 取 items[index] → textView.setText + 按 step 写对应身高(1)/体重(2)/胸围(3)/腰围(4)/臀围(5)
//   + GoodsMeasureActivity.submitSize()。
class MeasureSizeSelector(
    items: ArrayList<String>,
    val textView: AppCompatTextView,
    val step: Int,
    val activity: GoodsMeasureActivity
) : IndexCallback {
    val items: List<String> = items

    override fun onSelected(i: Int) {
        val a = items
        val defaultCode = GoodsMeasureActivity.defaultCode
        val view = textView
        val item = a[i]
        view.text = item
        val target = activity
        when (step) {
            1 -> target.height = item.toInt()
            2 -> target.weight = item.toInt()
            3 -> target.chest = item.toInt()
            4 -> target.waist = item.toInt()
            5 -> target.hip = item.toInt()
        }
        // Runs after the field write, so submitSize sees the new value.
        target.submitSize()
    }
}
