package app.ui.tasks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.designer.adapter.VideoAdapter

/**
 * State of one horizontal video strip on the designer home: its list, its adapter and the row
 * position it sits at. VisibleVideoScrollListener reads it to report the visible videos once
 * scrolling stops; layoutManager is taken from recyclerView on first use.
 */
class LinearVideoTracker {
    var recyclerView: RecyclerView? = null
    var adapter: VideoAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var position = 0
}
