package event.tracking

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.event.detail.adapter.EventDetailAdapter

class ExposureTracker(
    private val recyclerView: RecyclerView,
    private val adapter: EventDetailAdapter,
    private val eventId: String,
) {
    /**
     * Construction throws if the RecyclerView has no layout manager or one that is not a
     * LinearLayoutManager.
     */
    private val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    private val visibleItems: MutableMap<Any?,Any?> = mutableMapOf()

}
