package mall.detail.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.detail.adapter.GoodsDetailLikeItemAdapter

/**
 * The goods grid inside one guess-like row of the goods detail page, with its adapter. The layout
 * manager is looked up on the first exposure pass and kept.
 */
class LikeRecyclerBundle {
    var recyclerView: RecyclerView? = null
    var adapter: GoodsDetailLikeItemAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
}
