/*
 * Holds a RecyclerView with its EventDetailAdapter and an event id, plus an empty mutable map
 * named visibleItems.
 */
package event.tracking

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.event.detail.adapter.EventDetailAdapter

class ExposureTracker(
    val recyclerView: RecyclerView,
    val adapter: EventDetailAdapter,
    val eventId: String,
) {
    /**
     * Throws at construction unless the RecyclerView already has a LinearLayoutManager.
     */
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val visibleItems: MutableMap<Any?,Any?> = mutableMapOf()

}
