package holderstate

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.shoppingcart.adapter.CartLikeItemAdapter

/**
 * What a cart guess-like row keeps between binds: its grid, the grid's adapter, and the row's
 * section index and tab.
 */
class CartLikeHolderState {
    var recyclerView: RecyclerView? = null
    var adapter: CartLikeItemAdapter? = null
    var sectionIndex: Int = 0
    var tab: Int = 0
}
