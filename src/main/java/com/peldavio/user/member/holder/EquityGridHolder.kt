/*
 * Builds a view holder whose inner RecyclerView lays out an EquityAdapter in a three-column grid,
 * with spacing from GridDecoration, and registers the RecyclerView and adapter with a
 * GridExposureTracker. When scrolling settles, a scroll listener gets the visible position range
 * from the tracker's cached GridLayoutManager. It walks that range, skipping positions without an
 * item or a view, and ends the pass at the first view found outside the screen bounds.
 */
package com.peldavio.user.member.holder

import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.dp2px
import app.grid.GridDecoration
import ui.binding.ItemMemberInteractionBinding
import com.peldavio.user.member.adapter.EquityAdapter
import kotlin.math.abs
import user.exposure.GridExposureTracker

class EquityGridHolder(
    context: Context,
    val binding: ItemMemberInteractionBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val SPAN_COUNT = 3
        private const val ITEM_GAP_DP = 10f
    }

    val adapter: EquityAdapter
    val scrollTracker: GridExposureTracker?

    init {
        val gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        (binding.recyclerView as RecyclerView).apply {
            layoutManager = gridLayoutManager
            isNestedScrollingEnabled = false
            this@EquityGridHolder.adapter = EquityAdapter(context)
            // The 10dp gap is converted to pixels and passed to GridDecoration together with the
            // span count and a second 18dp value.
            val spacePx = ITEM_GAP_DP.dp2px()
            addItemDecoration(
                GridDecoration(
                    SPAN_COUNT, spacePx, 18f.dp2px()
                )
            )
            this.adapter = this@EquityGridHolder.adapter
        }

        // 暴光埋点
        scrollTracker = GridExposureTracker().also { st ->
            st.recyclerView = binding.recyclerView as RecyclerView
            st.adapter = adapter
        }
        layoutPosition
        (binding.recyclerView as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val tracker = scrollTracker ?: return
                    // The manager is cached on the first idle event; the cast holds because a
                    // GridLayoutManager is set above.
                    if (tracker.layoutManager == null) {
                        tracker.layoutManager = tracker.recyclerView?.layoutManager as GridLayoutManager
                    }
                    val firstPosition = tracker.layoutManager?.findFirstVisibleItemPosition() ?: -1
                    val lastPosition = tracker.layoutManager?.findLastVisibleItemPosition() ?: -1
                    // -1 means nothing is visible, so an empty grid or an inverted range ends the
                    // pass.
                    if (firstPosition == -1 || lastPosition == -1 || firstPosition > lastPosition) return
                    for (position in firstPosition..lastPosition) {
                        if (tracker.adapter?.equityItems?.get(position) == null) continue
                        val view = tracker.layoutManager?.findViewByPosition(position) ?: continue
                        val width = view.width
                        val left = view.left
                        // Example: a 320px-wide cell on a 1080px screen ends the pass when left <
                        // -320 or left > 760.
                        val screenWidth = ScreenUtils.getScreenWidth()
                        // 条目移出屏幕时停止
                        if (left < 0 && abs(left) > width || left > screenWidth - width) return
                    }
                }
            }
        })
    }
}
