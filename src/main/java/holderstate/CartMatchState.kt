package holderstate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.shoppingcart.adapter.CartMatchAdapter

/**
 * What a cart match row keeps between binds: its list, the list's adapter and layout manager, and
 * the spuIds whose exposure was already reported (keys only; the value is never read).
 */
class CartMatchState {
    var sectionIndex: Int = 0
    var recyclerView: RecyclerView? = null
    var adapter: CartMatchAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    val exposedSpuIds: HashMap<String, Int> = HashMap()
}
