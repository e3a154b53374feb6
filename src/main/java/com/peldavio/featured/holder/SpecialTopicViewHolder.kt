/*
 * Sizes each topic card once in init. The width comes from DpSizeHelper.minusDp with 40 dp and the
 * screen width, and the height is two thirds of that width.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemSearchGuessMoreBinding
import com.blankj.utilcode.util.ScreenUtils

class SpecialTopicViewHolder(
    val binding: ItemSearchGuessMoreBinding,
    val context: Context,
    val specialId: String,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val VIEW_TYPE = 0
    }
    init {
        val w = DpSizeHelper.minusDp(40.0f, ScreenUtils.getScreenWidth())
        // This is integer math: a width of 1000 px gives a height of 666 px.
        val h = w * 2 / 3
        val layoutParams = binding.root.layoutParams
        layoutParams.width = w
        layoutParams.height = h
        // Reassigning layoutParams makes the view request a new layout with the changed size.
        binding.root.layoutParams = layoutParams
    }
}
