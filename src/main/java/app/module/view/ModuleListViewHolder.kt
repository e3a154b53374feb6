/*
 * Sets up a horizontal list of sub items and reports which items are exposed each time scrolling
 * stops. The init block creates the layout manager, the adapter and a HorizontalExposureTracker
 * that shares that adapter and this RecyclerView. The scroll listener then passes scrollPosition
 * to the tracker whenever the list goes idle. scrollPosition is only read here, so its value comes
 * from outside this file.
 */
package app.module.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding5.MemberEquityGroupBinding
import app.event3.SubItemAdapter
import app.grid.LeftSpacingDecoration
import exposure.HorizontalExposureTracker

class ModuleListViewHolder(
    context: Context,
    val binding: MemberEquityGroupBinding
) : RecyclerView.ViewHolder(binding.root) {
    val adapter: SubItemAdapter
    val indicator: HorizontalExposureTracker?
    var scrollPosition = 0

    init {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            this@ModuleListViewHolder.adapter = SubItemAdapter(context)
            // The count check adds LeftSpacingDecoration only when the RecyclerView has no
            // decorations yet, so the spacing is not added a second time.
            if (itemDecorationCount == 0) {
                addItemDecoration(LeftSpacingDecoration(10))
            }
            adapter = this@ModuleListViewHolder.adapter

            indicator = HorizontalExposureTracker().apply {
                this.adapter = this@ModuleListViewHolder.adapter
                this.recyclerView = this@with
            }
            getLayoutPosition()

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 当recycleView 静止的时候
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        indicator?.trackHorizontalExposure(scrollPosition)
                    }
                }
            })
        }
    }
}
