/*
 * Sizes a subject card from the screen width and attaches a tracked click to its label.
 */
package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.TabAllBinding
import com.blankj.utilcode.util.ScreenUtils

class SubjectViewHolder(
    val binding: TabAllBinding,
    @JvmField val position: Int,
    val count: Int,
    val subjectId: String,
    val title: String,
) : RecyclerView.ViewHolder(binding.rootLayout){

    /**
     * Width is 42% of the screen and height is width/0.67, both truncated. For example, 1080 px
     * gives 453 wide and 676 tall.
     */
    fun setupCardSize(position: Int) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val childWidth = (screenWidth * 0.42).toInt()
        val childHeight = (childWidth / 0.67).toInt()

        val layoutParams = binding.root.layoutParams
        layoutParams.width = childWidth
        layoutParams.height = childHeight
        binding.root.layoutParams = layoutParams
        // This method's position argument, not the constructor's position field, goes to the
        // label's TrackerClickListener.
        binding.labelView.setOnClickListener(TrackerClickListener(position, 0,this))
    }
}
