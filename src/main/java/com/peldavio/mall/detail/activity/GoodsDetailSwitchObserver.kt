/*
 * Observer that passes each observed value on to a callback supplied by the caller. The index
 * given at construction never changes, so one instance always takes the same branch of the when in
 * onChanged. The branches differ only in which constant they read, if any. Indexes 0, 6, 7 and 9
 * read none.
 */
package com.peldavio.mall.detail.activity

import androidx.lifecycle.Observer
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.mall.shoppingcart.holder.ShoppingCartViewHolder
import com.peldavio.search.fragment.SearchSingleFragment
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.point.ui.PointTaskActivity

/**
 * callback must accept null, because the observed value is typed Any? and is never checked before
 * it is passed on.
 */
class GoodsDetailSwitchObserver(
    private val index: Int,
    private val callback: (Any?) -> Unit,
) : Observer<Any?> {
    /**
     * Runs once for each change delivered by whatever this observer is registered with. It adds no
     * filtering or de-duplication, so a repeated value reaches the callback again.
     */
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> {
                val it = t
                // Where a constant is read, its value is discarded. The callback receives t
                // unchanged in every branch.
                callback(it)
            }
            1 -> {
                val it = t
                WishListActivity.DEFAULT_VALUE
                callback(it)
            }
            2 -> {
                val it = t
                ShoppingCartActivity.ZERO_VALUE
                callback(it)
            }
            3 -> {
                val it = t
                ShoppingCartActivity.ZERO_VALUE
                callback(it)
            }
            4 -> {
                val it = t
                ShoppingCartFragment.DEFAULT_VALUE
                callback(it)
            }
            5 -> {
                val it = t
                ShoppingCartViewHolder.ITEM_TYPE
                callback(it)
            }
            6 -> {
                val it = t
                callback(it)
            }
            7 -> {
                val it = t
                callback(it)
            }
            8 -> {
                val it = t
                SearchSingleFragment.DEFAULT_FLAG
                callback(it)
            }
            9 -> {
                val it = t
                callback(it)
            }
            10 -> {
                val it = t
                MineFragment.DEFAULT_STATE
                callback(it)
            }
            else -> {
                // Reached for any index outside 0..10, including negative ones. An unknown index
                // still forwards the value instead of dropping it.
                val it = t
                PointTaskActivity.DEFAULT_INDEX
                callback(it)
            }
        }
    }
}
