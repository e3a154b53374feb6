package featured.exposure

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.adapter.NewArrivalAdapter

/**
 * Exposure state of the goods grid inside one new-arrival history row (NewArrivalDetailHolder).
 * The row's adapter binds the shelves date, the exposure flag (trackerH) and the source on every
 * bind; NewArrivalScrollListener reports the grid's visible goods with them.
 */
class ExposureTracker {
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var adapter: NewArrivalAdapter? = null
    @JvmField var layoutManager: GridLayoutManager? = null
    @JvmField var date: String = ""
    @JvmField var trackerH: Int = 0
    @JvmField var fromType: Int = 0
}
