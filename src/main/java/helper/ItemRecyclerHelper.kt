package helper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.footprint.adapter.FootprintLikeItemAdapter

/**
 * The "you may like" grid below the footprints: its list and adapter, its row in the outer list
 * ([position]) and the spu ids already reported as seen.
 */
class ItemRecyclerHelper {
    var recyclerView: RecyclerView? = null
    var adapter: FootprintLikeItemAdapter? = null
    var layoutManager: GridLayoutManager? = null
    var position = 0
    val exposedSpuIds = HashMap<String, Int>()
}
