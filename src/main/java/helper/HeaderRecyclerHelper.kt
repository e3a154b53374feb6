package helper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.footprint.adapter.FootprintItemAdapter

/**
 * The goods grid of a footprint day: its list and adapter, and the spu ids already reported as
 * seen, so each is reported once while the holder lives.
 */
class HeaderRecyclerHelper {
    var recyclerView: RecyclerView? = null
    var adapter: FootprintItemAdapter? = null
    var layoutManager: GridLayoutManager? = null
    val exposedSpuIds = HashMap<String, Int>()
}
