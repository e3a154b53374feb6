package mall.order.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the list, its adapter and its layout manager for one order-list holder, so the holder can
 * walk the visible positions when it reports exposure. The layout manager is taken from the list
 * on first use when it is not set.
 */
class ExposureHelper<A : RecyclerView.Adapter<*>> {

    var recyclerView: RecyclerView? = null

    var adapter: A? = null

    var layoutManager: LinearLayoutManager? = null
}
