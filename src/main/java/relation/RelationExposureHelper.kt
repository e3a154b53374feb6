package relation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.view.fabs.adapter.FabsMatchGoodsAdapter

/**
 * Exposure state of the goods matched with a fabs post: the grid, its adapter and layout manager
 * (looked up on the first idle scroll), and the goods already reported (relationId to 0), so each
 * goods is reported once.
 */
class RelationExposureHelper {
    var recyclerView: RecyclerView? = null
    var adapter: FabsMatchGoodsAdapter? = null
    var gridLayoutManager: GridLayoutManager? = null
    val exposedMap = LinkedHashMap<String, Int>()
}
