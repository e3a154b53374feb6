/*
 * Wraps a vertical RecyclerView inside a list item and wires it to a VerticalEventAdapter and a
 * VerticalExposureTracker when the holder is built. Each time scrolling comes to rest, the tracker
 * is asked to report exposure for scrollPosition. That value is never updated inside this holder,
 * so a caller must set it before it means anything other than 0.
 */
package app.module.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding5.VerticalEventBinding
import app.event3.VerticalEventAdapter
import exposure.VerticalExposureTracker

class NestedRecyclerHolder(context: Context, val binding: VerticalEventBinding):
    RecyclerView.ViewHolder(binding.asConstraintLayout()) {
    val verticalEventAdapter: VerticalEventAdapter = VerticalEventAdapter(context,"")
    /**
     * Declared nullable but assigned in init, so it is non-null for the holder's whole life.
     */
    val exposureHelper: VerticalExposureTracker?
    var scrollPosition = 0

    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val recyclerView = binding.contentView as RecyclerView
        recyclerView.layoutManager = layoutManager
        // This tells RecyclerView that adapter changes do not resize the list view itself, which
        // saves a full relayout on each change.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = verticalEventAdapter
        exposureHelper = VerticalExposureTracker()
        // The tracker is given both the list and the adapter before any scroll can fire, so the
        // callback below always finds them set.
        exposureHelper!!.recyclerView = recyclerView
        exposureHelper!!.adapter = verticalEventAdapter
        layoutPosition
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported only on IDLE, giving one report per drag or fling instead
                // of one per scrolled frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureHelper?.trackVerticalExposure(scrollPosition)
                }
            }
        })
    }
}
