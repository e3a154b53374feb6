/*
 * Holds the visibility start time for each position and turns transitions into listener callbacks.
 * The scroll and lifecycle observers call its two dispatch methods and read visibleTimes directly.
 */
package com.peldavio.common.tracker

import android.util.SparseLongArray
import androidx.recyclerview.widget.RecyclerView
import log.Logger

class RecyclerViewTracker(val recyclerView: RecyclerView) {

    /**
     * 保存正在显示的position，以及开始显示的时刻
     */
    val visibleTimes = SparseLongArray(10)
    var listener: VisibilityListener? = null

    interface VisibilityListener {
        /**
         * 条目变为可见
         */
        fun onItemVisible(position: Int)

        /**
         * 条目变为不可见
         *
         * @param durationInMillis 条目可见的时间
         */
        fun onItemInvisible(position: Int, durationInMillis: Long)
    }

    /**
     * 条目变为不可见，通知回调
     * @param visibleSince 条目开始可见的时刻
     * @param now 条目变为不可见的时刻
     */
    fun dispatchInvisible(visibleSince: Long, now: Long, position: Int) {
        Logger.d("RecyclerViewTrack", "dispatchInvisible: position = $position")
        // If an item is hidden in the same millisecond it became visible, nothing is reported and
        // the entry keeps its start time.
        if (visibleSince == now) {
            return
        }
        // 标记当前条目已经不可见，置为 -1
        visibleTimes.put(position, -1)
        // The duration is now minus the start time, so 1000 to 4500 gives 3500 ms. With no
        // listener set, only the stored state changes.
        listener?.onItemInvisible(position, now - visibleSince)
    }

    /**
     * 条目变为可见，通知回调
     * @param startTime 条目变为可见的时刻
     */
    fun dispatchVisible(position: Int, startTime: Long) {
        Logger.d("RecyclerViewTrack", "dispatchVisible: position = $position")
        visibleTimes.put(position, startTime)
        listener?.onItemVisible(position)
    }

}
