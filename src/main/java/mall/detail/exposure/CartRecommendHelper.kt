/*
 * Holds a recycler view's layout manager, cast to LinearLayoutManager at construction so any other
 * type throws, with an optional cart adapter and a private per-key count map.
 */
package mall.detail.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.detail.adapter.GoodsCartRecommendAdapter

class CartRecommendHelper(
    recyclerView: RecyclerView, val cartAdapter: GoodsCartRecommendAdapter?
) {
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    private val exposedCounts: MutableMap<String, Int> = mutableMapOf()
}
