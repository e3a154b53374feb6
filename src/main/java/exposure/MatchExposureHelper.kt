package exposure

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.detail.adapter.GoodsMatchDialogAdapter

/**
 * Exposure state of the goods grid of the match page: the grid, its adapter and layout manager
 * (looked up on the first idle scroll), and the goods already reported (spuId to 0), so each goods
 * is reported once.
 */
class MatchExposureHelper {
    var recyclerView: RecyclerView? = null
    var adapter: GoodsMatchDialogAdapter? = null
    var gridLayoutManager: GridLayoutManager? = null
    val exposedMap = LinkedHashMap<String, Int>()
}
