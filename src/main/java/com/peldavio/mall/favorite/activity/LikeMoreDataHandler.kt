/*
 * Handles each page of guessed-like goods: it stops the load-more spinner, drops goods already
 * shown by passing them through WishListActivity.removeDuplicateSpus, balances the previous block
 * and appends a new type-2 item to the activity's adapter.
 */
package com.peldavio.mall.favorite.activity

import android.annotation.SuppressLint
import ui.binding.GoodsListBinding
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.mall.CartGuessLikeData
import com.peldavio.common.bean.wishlist.WishListPageItem

@SuppressLint("NotifyDataSetChanged")
class LikeMoreDataHandler(private val activity: WishListActivity) : (CartGuessLikeBean) -> Unit {

    /**
     * Load-more is finished and re-enabled before the branch, so the spinner stops on every
     * response; a null body or any code other than 2000 then turns load-more off again.
     */
    override fun invoke(bean: CartGuessLikeBean) {
        (this.activity.viewBinding as GoodsListBinding).refreshLayout.finishLoadMore()
        (this.activity.viewBinding as GoodsListBinding).refreshLayout.setEnableLoadMore(true)
        if (bean.data != null && bean.code == 2000) {
            val item = WishListPageItem()
            bean.data?.showTitle = false
            item.type = 2
            item.cartData = bean.data ?: CartGuessLikeData()
            item.cartData.goodsVos =
                activity.removeDuplicateSpus(item.cartData.goodsVos)
            //分页到底通知
            if (bean.data?.isLast == true) {
                activity.mAdapter.hasMore = true
                (this.activity.viewBinding as GoodsListBinding).refreshLayout.setEnableLoadMore(false)
            }

            activity.mAdapter.apply {
                if (wishItems.size != 0) {
                    val last = wishItems.size - 1
                    val list = wishItems[last].cartData.goodsVos
                    // An odd-sized previous block takes the first new good. For example, 7 old
                    // goods and 10 new ones become 8 and 9.
                    if (list.size % 2 != 0 && item.cartData.goodsVos.isNotEmpty()) {
                        val remove = item.cartData?.goodsVos?.removeAt(0)
                        if (remove != null) {
                            list.add(remove)
                        }
                    }
                    // Nothing is appended while the adapter holds no items yet.
                    wishItems.add(item)

                    if (hasMore) {
                        wishItems.add(WishListPageItem(type = 100))
                    }
                    notifyDataSetChanged()
                }
            }

        } else {
            activity.mAdapter.hasMore = true
            (this.activity.viewBinding as GoodsListBinding).refreshLayout.setEnableLoadMore(false)
        }
    }
}
