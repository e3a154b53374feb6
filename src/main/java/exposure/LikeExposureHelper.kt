package exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The "you may also like" list of a page (goods detail, campaign) as its scroll listener reads it
 * for exposure: the list, its adapter and its layout manager.
 */
class LikeExposureHelper {
    var recyclerView: RecyclerView? = null
    var adapter: RecyclerView.Adapter<*>? = null
    var layoutManager: LinearLayoutManager? = null
}
