package state

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.user.point.adapter.PointExchangeAdapter

/**
 * Exposure state of the points mall list on the my-points page: the list's grid layout manager,
 * its adapter, and the spu ids already reported (spuId to 0), so each goods item is reported once.
 */
class PointListState(recyclerView: RecyclerView, val adapter: PointExchangeAdapter?) {
    val layoutManager: GridLayoutManager = recyclerView.layoutManager as GridLayoutManager
    val seenSpuIds = LinkedHashMap<String, Int>()
}
