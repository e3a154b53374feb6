/*
 * Holds a recommended item's spu id and index, plus a layout manager, adapter and recycler view
 * assigned later and a count map keyed by string; nothing here reads them.
 */
package mall.detail.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.detail.adapter.FragmentGoodsDetailRecommendItemAdapter

class RecommendItemState(
    val spuId: String,
    val index: Int
) {
    var layoutManager: LinearLayoutManager? = null
    var adapter: FragmentGoodsDetailRecommendItemAdapter? = null
    var recyclerView: RecyclerView? = null
    val exposedCounts: HashMap<String, Int> = HashMap()
}
