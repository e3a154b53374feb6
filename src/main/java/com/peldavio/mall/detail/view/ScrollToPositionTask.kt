/*
 * Scrolls the recycler view so the item at position is offset by half the width from DpSizeHelper
 * less half the first child's width, which centres it when the items share that width.
 */
package com.peldavio.mall.detail.view

import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionTask(
    private val headerView: GoodsDetailHeaderView,
    private val recyclerView: RecyclerView,
    private val position: Int
) : Runnable {

    override fun run() {
        val screenWidth = headerView.resources.displayMetrics.widthPixels
        val paddingPx = DpSizeHelper.minusDp(60f, screenWidth)

        // With no laid-out child nothing happens, so the task must run after layout.
        val firstChild = recyclerView.getChildAt(0)
        firstChild?.let {
            val childWidth = it.width
            // Example: a width of 900 and a child width of 300 give 450 - 150 = 300.
            val halfPaddingWidth = paddingPx / 2 - childWidth / 2
            // The cast throws if the list does not use a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, halfPaddingWidth)
        }
    }
}
