/*
 * When a drag or swipe gesture ends and the item view is reset, a follow-up task is queued on the
 * activity's list.
 */
package com.peldavio.fabs.activity

import androidx.recyclerview.widget.RecyclerView
import app.widget.drag.DragSwipeCallback

/**
 * 拖拽结束后向列表 post 一个任务的 DragSwipeCallback 子类。
 */
class ItemDragCallback(private val activity: AddFabLineActivity) : DragSwipeCallback() {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The task is queued on the RecyclerView's message queue, so it runs after clearView
        // returns, not during the reset.
        activity.viewBinding.recyclerView.post(androidx.compose.ui.platform.ScheduledScreenStep(activity, 4))
    }
}
