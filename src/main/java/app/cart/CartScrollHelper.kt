/*
 * Holds state for a cart list: its LinearLayoutManager, an optional adapter, a last position and
 * an insertion-ordered cache.
 */
package app.cart

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.shoppingcart.adapter.CartFullBuyAdapter

/**
 * 购物车列表的辅助类
 */
class CartScrollHelper(
    recyclerView: RecyclerView,
    val adapter: CartFullBuyAdapter?,
) {

    /**
     * Throws at construction unless the RecyclerView already has a LinearLayoutManager.
     */
    val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
    var lastPosition: Int = 0
    val itemCache = LinkedHashMap<Any, Any>()
}
